package com.ct3.screen

import android.Manifest
import android.content.pm.PackageManager
import com.ct3.AppHost
import com.ct3.HostRunner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** MainActivity as the launcher starts it (AppHost): notification permission. */
@RunWith(HostRunner::class)
class MainActivityTest {
    @Test
    fun asksForNotificationsAndTellsTheAnswer() = AppHost().use { host ->
        val activity = host.launch().get() as MainActivity
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        shadowOf(activity).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("Notification permission granted", ShadowToast.getTextOfLatestToast())
    }
}
