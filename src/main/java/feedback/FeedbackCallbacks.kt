package feedback

import timber.log.Timber

/** The rating dialog's feedback was stored (kind 3: the database write succeeded). */
class FeedbackCallbacks(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Timber.tag("Feedback").d("Feedback sent")
    }
}
