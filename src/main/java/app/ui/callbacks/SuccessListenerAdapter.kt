package app.ui.callbacks

import com.google.android.gms.tasks.OnSuccessListener

/** A task's success handed to a function (kind 22: the result as it is). */
class SuccessListenerAdapter(private val onSuccess: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        onSuccess.invoke(result)
    }
}
