package core

import android.app.Dialog
import android.widget.TextView
import app.progress.ProgressDialog
import app.progress.ProgressTextCoroutine
import kotlinx.coroutines.launch
import views.DrawableUtils

/**
 * Started once the ad loading dialog shows: runs its percentage animation
 * (ProgressTextCoroutine) on the text view until the dialog goes away.
 */
class LatchRunnable(
    @JvmField val kind: Int,
    @JvmField val textView: TextView,
    @JvmField val dialog: Dialog,
) : Runnable {
    override fun run() {
        DrawableUtils.scopeOf(textView).launch { ProgressTextCoroutine(dialog as ProgressDialog, textView)(this) }
    }
}
