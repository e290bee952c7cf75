package ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** Listens for the fragment result [key] (setFragmentResult from another screen). */
fun Fragment.setResultListener(key: String, listener: (Bundle) -> Unit) {
    setFragmentResultListener(key) { _, bundle -> listener(bundle) }
}
