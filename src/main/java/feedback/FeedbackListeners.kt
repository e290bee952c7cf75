package feedback

import app.analytics.EventLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/**
 * The end of the rating dialog's feedback write to the database: kind 2 hears a failure (logged and
 * reported as an app error event), kind 3 the completion either way.
 */
class FeedbackListeners(private val kind: Int) : OnFailureListener, OnCompleteListener<Void> {
    override fun onFailure(e: Exception) {
        Timber.tag("Feedback").e(e, "Feedback not sent")
        EventLogger.logException(e)
    }

    override fun onComplete(task: Task<Void>) {
        Timber.tag("Feedback").d("Feedback write finished, successful: " + task.isSuccessful)
    }
}
