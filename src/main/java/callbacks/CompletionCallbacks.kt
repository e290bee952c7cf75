package callbacks

import ads.admob.ViewActionHandler
import ads.inline.AdSession
import ads.interceptor.AdTrackingInterceptor

/**
 * AdTrackingInterceptor's name for the end of a tracked show, the grab-bag's kind 5
 * (ads.admob.ViewActionHandler), in the (AdSession) -> Unit form that load2 takes.
 */
class CompletionCallbacks(
    kind: Int,
    onCompleted: (AdSession) -> Unit,
    tracker: AdTrackingInterceptor
) : (AdSession) -> Unit {
    private val handler = ViewActionHandler(kind, onCompleted, tracker)

    override fun invoke(session: AdSession) {
        handler.invoke(session)
    }
}
