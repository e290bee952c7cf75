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

        fun isRewardRequired(themeModel: ThemeModel): Boolean {
           // A reward is needed only for premium themes whose id is not yet unlocked.
           return !AppPrefs.unlockedThemeIds.contains(themeModel.id) && themeModel.isPremium
        }
    }

    
    open fun getRewardedAdPlacementId(): String = "rewarded_ad_placement_id"


    abstract fun getThemeModel(): ThemeModel?

    fun ensureDefaultDialer() {
        // Without a theme, nothing is shown or invoked.
        val theme = getThemeModel() ?: return

        val adListener2 = AdListener2(this, theme, 0)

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
              ActionDispatcher(adListener2, 29),
            )

            // Uses the activity's manager when attached and falls back to the parent's otherwise.
            val manager =  activity?.supportFragmentManager ?: parentFragmentManager
            dialog.showSafely(manager)
        }
    }



    val viewModel: DownloadThemeViewModel by viewModels()

    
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

}
