package com.android.haki.update

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start schedules the daily update check (androidx.startup's HakiAppUpdateInitializer: unique
 * periodic work HakiAppUpdateWorker). The update screen, as its notification opens it: the splash
 * shows its app-open ad, then the main page with the update text; Update opens the store page and
 * closes the screen.
 */
@RunWith(HostRunner::class)
class AppUpdateCheckTest {

    @Test
    fun startSchedulesCheckAndUpdateScreenOpensStore() = AppHost().use {
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("HakiAppUpdateWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        // the host's launcher knows the app's icon (Robolectric's package manager only those it is given)
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, app.applicationInfo.loadIcon(app.packageManager))
        val intent = Intent(app, HakiAppUpdateActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val update = Robolectric.buildActivity(HakiAppUpdateActivity::class.java, intent).setup().get()
        AppHost.waitUntil(30_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppHost.closeAdIfShown()
        AppHost.waitUntil { update.findViewById<View>(R.id.btnUpdate) != null }
        assertTrue(update.findViewById<TextView>(R.id.tvAppUpdateDes).text.isNotBlank())
        update.findViewById<View>(R.id.btnUpdate).performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertTrue(update.isFinishing)
    }
}
