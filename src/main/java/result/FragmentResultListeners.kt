package result

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/**
 * Listens for the fragment result sent under [key] (the result bundle holds the value under the same key, as the
 * screens send it with `bundleOf(key to value)`) and hands the value on when it has type [T].
 */
inline fun <reified T> Fragment.listenForResult(key: String, crossinline onResult: (T) -> Unit) {
    setFragmentResultListener(key) { _, bundle ->
        @Suppress("DEPRECATION")
        (bundle.get(key) as? T)?.let { onResult(it) }
    }
}
