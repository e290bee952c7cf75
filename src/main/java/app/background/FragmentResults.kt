package app.background

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** Fragment-result registration in the call form the background screen uses. */
object FragmentResults {
    @JvmStatic
    fun setResultListener(fragment: Fragment, key: String, listener: (String, android.os.Bundle) -> Any) {
        fragment.setFragmentResultListener(key) { requestKey, bundle -> listener(requestKey, bundle) }
    }
}
