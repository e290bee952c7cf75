package app.update

import T4.u0_2
import androidx.fragment.app.J
import com.android.haki.update.HakiAppUpdateSplashFragment

// Checks in the background whether an app update is available and stores the result on the fragment.
class AppUpdateCheck(
    private val f: HakiAppUpdateSplashFragment,
    private val activity: J
) {
    suspend fun check() {
        try {
            f.log.d("Checking for app updates in background...")
            f.appUpdateManager = u0_2.o(activity)
            // With no manager, updateInfo ends null and the flag false.
            val taskCandidate = f.appUpdateManager?.a()

            f.updateInfo = taskCandidate?.let { u0_2.b(it) }
            val info = f.updateInfo

            // True only when info.a is 2 and info.b is set. Any exception resets it to false.
            f.hasNavigated = if (info != null && info.a == 2) {
                q4.i_2.a()
                info.b != null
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
