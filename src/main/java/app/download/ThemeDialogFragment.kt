package app.download

import android.content.Context
import android.os.Bundle
import android.telecom.TelecomManager
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.context.AppContextHolder
import app.data.remote.ActionDispatcher
import app.dialog.LoadingDialog
import app.dialog2.SetDefaultDialogFragment
import app.ui.AppPrefs
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ct3.base.BaseFragmentNamed
import com.ct3.data.model.ThemeModel
import kotlinx.coroutines.launch

abstract class ThemeDialogFragment<VB : ViewBinding> : BaseFragmentNamed<VB>() {

    companion object {

        fun showLoadingDialog(e: ThemeDialogFragment<*>) {
            println("Show dialog loading")
            // Only one loading dialog at a time; repeat calls do nothing until onDestroyView
            // clears it.
            if (e.loadingDialog == null) {
                LoadingDialog().let { dialog ->
                    e.loadingDialog =  dialog
                    dialog.showSafely(e.parentFragmentManager)
                    println("Show dialog loading")
                }
            }
        }

        @JvmStatic
        fun isRewardRequired(themeModel: ThemeModel): Boolean {
           // A reward is needed only for premium themes whose id is not yet unlocked.
           return !AppPrefs.INSTANCE.unlockedThemeIds.contains(themeModel.id) && themeModel.isPremium
        }
    }

    
    open val rewardedAdPlacementId: String get() = "rewarded_ad_placement_id"


    abstract val themeModel: ThemeModel?

    fun ensureDefaultDialer() {
        // Without a theme, nothing is shown or invoked.
        val theme = themeModel ?: return

        val adListener2 = ThemeActionCallback(this, theme, 0)

        // A null TelecomManager never matches the package name, so the set-default dialog is
        // shown.
        val telecomManager = AppContextHolder.getContext()
            .getSystemService(Context.TELECOM_SERVICE) as TelecomManager?

        if (telecomManager?.defaultDialerPackage == AppContextHolder.getContext().packageName) {
            // App is already the default dialer
           adListener2.invoke()
        } else {
            // Show dialog to set as default
            val dialog = SetDefaultDialogFragment(
              { ActionDispatcher(adListener2, 29).invoke() },
            )

            // Uses the activity's manager when attached and falls back to the parent's otherwise.
            val manager =  activity?.supportFragmentManager ?: parentFragmentManager
            dialog.showSafely(manager)
        }
    }



    private val viewModel: DownloadThemeViewModel by viewModels()

    /** The download's view model, under a name the apply screens' own view models leave free. */
    val downloadViewModel: DownloadThemeViewModel get() = viewModel

    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the view lifecycle, so collection stops once the view is destroyed.
        viewLifecycleOwner.lifecycleScope
            .launch {
                LifecycleLaunchCoroutine.run(this@ThemeDialogFragment)
            }
    }


    private var loadingDialog: LoadingDialog? = null

    override fun onDestroyView() {
        // Allowing state loss avoids a failure if the view is torn down after state is saved.
        loadingDialog?.dismissAllowingStateLoss()
        // Cleared so a later showLoadingDialog creates a fresh dialog.
        loadingDialog = null
        super.onDestroyView()
    }


    /** Apply: the default-dialer check, then the rewarded ad when needed and the call-type sheet. */
    fun applyTheme() = ensureDefaultDialer()

    /** The contact picker's result (KEY_CONTACT, the picked contact ids): the theme for them. */
    fun onContactSelected(bundle: Bundle) {
        val ids = bundle.getSerializable("KEY_CONTACT") as? List<*> ?: return
        performSharing(themeModel, true, ids.joinToString(","))
    }

    /**
     * The theme for the contacts [contactIds] ("3,7"; [isContact]) or everyone: once WRITE_CONTACTS
     * (and WRITE_SETTINGS when the theme has a ringtone) is granted, its files are downloaded and it
     * is saved with that contact list.
     */
    open fun performSharing(theme: ThemeModel?, isContact: Boolean, contactIds: String) {
        theme ?: return
        val ids = if (isContact) contactIds.split(",").mapNotNull { it.trim().toLongOrNull() } else emptyList()
        if (isContact && ids.isEmpty()) return
        val permissions = if (theme.ringtone != null) {
            arrayOf("android.permission.WRITE_SETTINGS", "android.permission.WRITE_CONTACTS")
        } else {
            arrayOf("android.permission.WRITE_CONTACTS")
        }
        XXPermissions.with(requireContext()).permission(*permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) viewModel.startDownload(theme.copy(contactList = ids))
            }
        })
    }

    fun showDownloadProgress(percent: Int) {
        loadingDialog?.showProgress(percent)
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /**
     * The theme is applied (its files in [directoryPath], saved in Room): the chosen contacts get its
     * ringtone, then the Success screen shows it.
     */
    open fun onThemeApplied(theme: ThemeModel, directoryPath: String) {
        val ringtone = theme.ringtone?.getFile()
        if (ringtone != null && ringtone.exists() && theme.contactList.isNotEmpty()) {
            val resolver = requireContext().contentResolver
            for (id in theme.contactList) {
                val values = android.content.ContentValues().apply {
                    put(android.provider.ContactsContract.Contacts.CUSTOM_RINGTONE, android.net.Uri.fromFile(ringtone).toString())
                }
                runCatching {
                    resolver.update(android.content.ContentUris.withAppendedId(android.provider.ContactsContract.Contacts.CONTENT_URI, id), values, null, null)
                }
            }
        }
        navController?.navigate(com.ct3.R.id.successFragment, Bundle().apply { putSerializable("theme", theme) })
    }
}
