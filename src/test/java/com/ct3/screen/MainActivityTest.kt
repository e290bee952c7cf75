package com.ct3.screen

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import app.dialog.InternetDialog
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** MainActivity as the launcher starts it (AppHost): notification permission, the internet dialog. */
@RunWith(HostRunner::class)
class MainActivityTest {
    @Test
    fun firstStartAsksForNotificationsAndGoesToTheLanguage() = AppHost().use { host ->
        val activity = host.launch().get() as MainActivity
        // a first start goes from the splash to the language screen, where the tab bar stays hidden
        AppHost.waitUntil { activity.navController?.currentDestination?.id == R.id.languageFragment }
        assertEquals(View.GONE, activity.binding.bottomNavigationBar.visibility)
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        shadowOf(activity).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("Notification permission granted", ShadowToast.getTextOfLatestToast())
    }

    /** Offline, a screen that resumes shows the "No internet connection" dialog; back online, it goes. */
    @Test
    fun offlineShowsTheInternetDialogUntilOnline() = AppHost().use { host ->
        val start = host.launch()
        val activity = start.get() as MainActivity
        AppHost.waitUntil { activity.navController?.currentDestination?.id == R.id.languageFragment }
        val shown = { ShadowDialog.getShownDialogs().filterIsInstance<InternetDialog>().filter { it.isShowing } }
        assertEquals(0, shown().size)
        host.network(online = false)
        start.pause().resume()
        AppHost.waitUntil { shown().size == 1 }
        host.network(online = true)
        AppHost.waitUntil { shown().isEmpty() }
    }
}
