/*
 * Builds a full-screen progress dialog that cannot be cancelled, with a transparent background and
 * a layout taken from HakiConfig.resourceId. animateProgress counts a TextView's percentage from
 * its current value to a target over a duration.
 */
package app.progress

import com.ct3.R
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import app.ads.config.HakiConfig
import kotlinx.coroutines.delay

class ProgressDialog(activity: Activity) : AlertDialog(activity, R.style.FullScreenDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(layoutInflater.inflate(HakiConfig.resourceId, null))
        setCancelable(false)

        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setOnShowListener(DialogShowListener(this))
    }

    suspend fun animateProgress(
        textView: TextView,
        target: Int,
        duration: Long
    ) {
        // Reads the shown number without its percent sign, so "42%" gives 42; text that is not a
        // number starts the count at 0.
        val start = try {
            textView.text.toString().replace("%", "").toInt()
        } catch (e: Exception) {
            0
        }

        val stepTime = 8L
        // This is the change per millisecond: from 0 to 60 over 3000 ms gives 0.02.
        val stepValue = (target - start).toFloat() / duration

        val startTime = System.currentTimeMillis()

        // Each value comes from elapsed time rather than a loop count, so slow 8 ms delays skip
        // numbers instead of stretching the animation; with duration 0 the loop never runs.
        while (System.currentTimeMillis() - startTime < duration) {
            val current =
                (start + (System.currentTimeMillis() - startTime) * stepValue).toInt()
            textView.text = "$current%"
            delay(stepTime)
        }

        // Sets the exact target, since truncated values inside the loop can stop just short of it.
        textView.text = "$target%"
    }


}
