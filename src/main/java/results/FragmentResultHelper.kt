package results

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** Sends a fragment result in the argument order the screens' code uses (bundle, fragment, key). */
object FragmentResultHelper {
    @JvmStatic
    fun sendResult(result: Bundle, fragment: Fragment, key: String) {
        fragment.setFragmentResult(key, result)
    }
}
