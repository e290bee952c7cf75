package app.update

import androidx.fragment.app.FragmentActivity as J
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.tasks.await
import com.android.haki.update.HakiAppUpdateSplashFragment

// Checks in the background whether an app update is available and stores the result on the fragment.
class AppUpdateCheck(
    private val f: HakiAppUpdateSplashFragment,
    private val activity: J
) {
    suspend fun check() {
        try {
            f.log.d("Checking for app updates in background...")
            f.appUpdateManager = AppUpdateManagerFactory.create(activity)
            // With no manager, updateInfo ends null and the flag false.
            val taskCandidate = f.appUpdateManager?.appUpdateInfo

            f.updateInfo = taskCandidate?.let { it.await() }
            val info = f.updateInfo

            // True only when an update is available (2) and an immediate update is allowed. Any
            // exception resets it to false.
            f.hasNavigated = if (info != null && info.updateAvailability() == 2) {
                info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
            } else {
                false
            }
            f.log.d("Update check completed. Update available: ${f.hasNavigated}")
        } catch (e: Exception) {
            f.log.e(e, "Error checking for updates in background")
            f.hasNavigated = false
        }
    }
}
