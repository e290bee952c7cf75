package app.home

import com.ct3.screen.MainActivity

class ActivityStartTask(private val activity: MainActivity) {
    /**
     * Suspends for as long as the status flow is collected, so launch it in its own coroutine.
     */
    suspend operator fun invoke() {
        // Collecting a state flow never completes; this runs as long as the caller's scope lives.
        activity.viewModel.internetMonitor.status.collect(
            InternetStatusCollector(activity)
        )
    }
}
