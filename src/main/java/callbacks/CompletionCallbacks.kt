package callbacks

import ads.inline.AdSession
import ads.interceptor.AdTrackingInterceptor
import app.analytics.EventLogger

/**
 * End of a tracked show: runs the caller's completion, puts off the tracker's queued load after a
 * fullscreen or overlay ad, and reports a failed session (hk_ad_error and the exception).
 */
class CompletionCallbacks(
    @JvmField val kind: Int,
    @JvmField val onCompleted: (AdSession) -> Unit,
    @JvmField val tracker: AdTrackingInterceptor
) : (AdSession) -> Unit {
    override fun invoke(session: AdSession) {
        onCompleted(session)
        if (tracker.ad.type().isFullscreen() || tracker.isOverlay()) {
            tracker.loadQueue.postpone(5000L)
        }
        val error = session.error
        if (error != null) {
            tracker.logAdEvent("hk_ad_error")
            EventLogger.logException(error)
        }
    }
}
