package results

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult

/** Sends and clears fragment results in the argument order the screens' code uses (bundle, fragment, key). */
object FragmentResultHelper {
    @JvmStatic
    fun sendResult(result: Bundle, fragment: Fragment, key: String) {
        fragment.setFragmentResult(key, result)
    }

    @JvmStatic
    fun clearResult(fragment: Fragment, key: String) {
        fragment.clearFragmentResult(key)
    }
}
