/*
 * Moves the dialog's percentage in two steps: to a random 0–98 over 3 seconds, then on to 99% over
 * 20 seconds.
 */
package app.progress

import android.widget.TextView
import kotlin.random.Random

internal class ProgressTextCoroutine(
    private val dialog: ProgressDialog,
    private val textView: TextView,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val randomInt = Random.nextInt(99)
        dialog.animateProgress(textView, randomInt, 3000L)
        dialog.animateProgress(textView, 99, 20000L)
    }
}
