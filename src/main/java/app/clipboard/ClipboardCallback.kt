package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.main.ComponentHolder

class ClipboardCallback(
    private val context: android.content.Context,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // kind 0 takes a String to copy; every other kind takes a Boolean. Passing the other type
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val text = p1 as String
                val clipboard = context.getSystemService(
                    Context.CLIPBOARD_SERVICE,
                ) as ClipboardManager
                val clip = ClipData.newPlainText("Copied text", text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Copied to clipboard: $text", Toast.LENGTH_SHORT)
                    .show()
            }

            else -> {
                val isChecked = p1 as Boolean
                // Checked initializes ComponentHolder with this context; unchecked releases it.
                if (isChecked) {
                    ComponentHolder.initialize(context)
                } else {
                    ComponentHolder.release()
                }
            }
        }
        return Unit
    }
}
