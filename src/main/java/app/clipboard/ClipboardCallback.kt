/*
 * Handles two callbacks chosen by kind: kind 0 copies the given string to the system clipboard and
 * confirms it with a short toast, and any other kind turns the remote debugger on or off from a
 * boolean.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.zerobranch.androidremotedebugger.AndroidRemoteDebugger

class ClipboardCallback(
    private val context: android.content.Context,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A wrong argument type for the chosen kind throws ClassCastException.
                val text = p1 as String
                val clipboard = context.getSystemService(
                    Context.CLIPBOARD_SERVICE,
                ) as ClipboardManager
                // "Copied text" is the clip's label, not its content.
                val clip = ClipData.newPlainText("Copied text", text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Copied to clipboard: $text", Toast.LENGTH_SHORT)
                    .show()
            }

            else -> {
                val isChecked = p1 as Boolean
                // Checked starts the remote debugger with this context; unchecked stops it.
                if (isChecked) {
                    AndroidRemoteDebugger.init(context)
                } else {
                    AndroidRemoteDebugger.stop()
                }
            }
        }
        return Unit
    }
}
