/*
 * Shows an update splash for one second, then chooses where to go. While the splash is up, a
 * background coroutine fetches Play update info and an app-open ad loads. If the ad is ready, it
 * is shown and the fragment then navigates to the main update fragment. Otherwise
 * HakiAppUpdateActivity starts and an immediate Play update flow launches. The coroutine writes
 * appUpdateManager and updateInfo, and the delayed main-thread callback reads them.
 */
package com.android.haki.update

import app.core.HakiAdManager
import app.context.AppContextHolder
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ct3.R
import com.android.haki.ads.base.AdType
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import databinding.FragmentHakiAppUpdateSplashBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.referrer2.TaggedLoggerDelegate

class HakiAppUpdateSplashFragment : Fragment() {
    internal val log by TaggedLoggerDelegate("HakiAppUpdateSplashFragment")
    internal var hasNavigated = false
    /**
     * Written from the IO coroutine and null until that coroutine has run.
     */
    internal var appUpdateManager: AppUpdateManager? = null
    /**
     * Stays null if the fetch throws, or if it has not finished when the one-second callback reads
     * it; in either case no update flow starts.
     */
    internal var updateInfo: AppUpdateInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentHakiAppUpdateSplashBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppContextHolder.logScreen("scAppUpdateSplash")

        activity?.let { activity ->
            CoroutineScope(Dispatchers.IO).launch {
                val manager = AppUpdateManagerFactory.create(activity)
                appUpdateManager = manager
                // runCatching turns a failed Play request into null instead of letting the
                // coroutine crash.
                updateInfo = runCatching { manager.appUpdateInfo.await() }.getOrNull()
            }
        }

        val ad = HakiAdManager.getAdDefault("scAppUpdateSplash_NAVIGATE", AdType.APP_OPEN)
        ad.load()
        // The decision runs once, 1000 ms after the view is created, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            // The fragment may be detached by then, and the callback stops without an activity.
            val activity = activity ?: return@postDelayed
            if (ad.isAdAvailable()) {
                // The lambda runs after the ad closes.
                ad.show(activity) {
                    log.d("before")
                    hasNavigated = true
                    // navigate throws if this fragment is no longer attached to a NavController or
                    // if the action is not valid from the current destination, so the error is
                    // logged instead of crashing.
                    try {
                        log.d("before")

                        findNavController().navigate(R.id.action_appUpdateSplashFragment_to_appUpdateMainFragment)
                        log.d("after")
                    } catch (e: Exception) {
                        log.d("error ${e.message}")
                    }
                }
            } else {
                // The fallback when no ad is ready starts the update activity and, if info was
                // fetched, requests an IMMEDIATE (full-screen, blocking) update.
                Intent(activity, HakiAppUpdateActivity::class.java).also { appUpdateIntent ->
                    startActivity(appUpdateIntent)
                    updateInfo?.let { info ->
                        appUpdateManager?.startUpdateFlow(
                            info, activity, AppUpdateOptions.defaultOptions(
                                AppUpdateType.IMMEDIATE
                            )
                        )
                    }
                }
            }
        }, 1000)

    }
}
