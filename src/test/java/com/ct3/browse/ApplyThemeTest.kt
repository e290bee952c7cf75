package com.ct3.browse

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.telecom.TelecomManager
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.room.Room
import app.data.remote.ThemeRepository
import app.dialog.CallTypeBottomSheet
import app.dialog.LoadingDialog
import app.dialog2.SetDefaultDialogFragment
import app.home.items.ThemeItem
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.MyApplication
import com.ct3.R
import com.ct3.data.AppDatabase
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.FragmentCategoryBinding
import com.ct3.databinding.FragmentPreviewBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.category.CategoryFragment
import com.ct3.screen.preview.PreviewFragment
import com.ct3.screen.success.SuccessFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ApplyThemeTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    private fun dialog(activity: MainActivity, type: Class<out DialogFragment>): DialogFragment? {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).firstOrNull { type.isInstance(it) && (it as DialogFragment).dialog?.isShowing == true } as DialogFragment?
    }

    private fun view(dialog: DialogFragment, id: Int): View = dialog.dialog!!.findViewById(id)

    /** Home -> a category -> its first theme -> the preview. */
    private fun previewFromCategory(activity: MainActivity): PreviewFragment {
        tap(itemOf(homePage(activity, "HOT"), R.id.ivThumbnail).parent as View)
        val list = (waitScreen<CategoryFragment>(activity).binding as FragmentCategoryBinding).rvThemes
        AppHost.waitUntil { (list.adapter as EpoxyControllerAdapter).copyOfModels.any { it is ThemeItem } }
        tap(itemOf(list, R.id.cvTheme))
        val preview = waitScreen<PreviewFragment>(activity)
        AppHost.waitUntil { preview.getCurrentTheme() != null }
        return preview
    }

    /** The download after the call type: the loading dialog's progress up to 100 %, then the Success screen. */
    private fun downloadToSuccess(activity: MainActivity): Pair<List<Int>, SuccessFragment> {
        var bar: ProgressBar? = null
        val seen = mutableListOf<Int>()
        AppHost.waitUntil(30_000) {
            AppHost.closeAdIfShown()
            dialog(activity, LoadingDialog::class.java)?.let { bar = view(it, R.id.progress) as ProgressBar; seen += bar!!.progress }
            (AppHost.screen(activity) as? SuccessFragment)?.view != null
        }
        return (seen + bar!!.progress) to AppHost.screen(activity) as SuccessFragment
    }

    /** A new user applies a category's theme to everyone: default-dialer request, call type, download, Room, Success. */
    @Test
    fun applyToEveryone() = AppHost().use { host ->
        shadowOf(app).grantPermissions("android.permission.WRITE_CONTACTS", "android.permission.WRITE_SETTINGS")
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)
        val activity = host.startHome()
        val preview = previewFromCategory(activity)
        val theme = preview.getCurrentTheme()!!
        tap((preview.getBinding() as FragmentPreviewBinding).llApply)

        // not the default dialer yet: the dialog; Allow asks the system for the dialer role
        AppHost.waitUntil { dialog(activity, SetDefaultDialogFragment::class.java) != null }
        tap(view(dialog(activity, SetDefaultDialogFragment::class.java)!!, R.id.tvAllow))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RoleManager.ROLE_DIALER, request.intent.getStringExtra("android.intent.extra.ROLE_NAME"))
        // the user accepts on the system's screen
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent())

        // the call type: everyone, Apply
        AppHost.waitUntil { dialog(activity, CallTypeBottomSheet::class.java) != null }
        val sheet = dialog(activity, CallTypeBottomSheet::class.java)!!
        tap(view(sheet, R.id.ll_everyone))
        tap(view(sheet, R.id.tv_apply))
        val (progress, success) = downloadToSuccess(activity)
        assertTrue(progress.toString(), progress.size > 3 && progress == progress.sorted() && progress.last() == 100)
        assertEquals(theme.id, success.getCallTheme()!!.id)
        for (file in listOf(theme.getBackgroundSaveFile(), theme.getAcceptButtonSaveFile(), theme.getRejectButtonSaveFile(), theme.ringtone!!.getFile())) {
            assertTrue(file.path, file.length() > 0)
        }
        val saved = runBlocking { repository().findLatestTheme(null) }
        assertEquals(theme.id, saved!!.id)
        assertEquals(emptyList<Long>(), saved.contactList)
    }

    private fun repository() = ThemeRepository(app, Room.databaseBuilder(app, AppDatabase::class.java, "ct3.db").build().getDao())
}
