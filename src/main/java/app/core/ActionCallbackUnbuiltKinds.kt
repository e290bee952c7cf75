package app.core

import com.android.haki.ads.base.AdHandler
import com.android.haki.ads.base.AdOptions
import com.android.haki.ads.base.AdRequest
import com.android.haki.ads.base.AdVisitor
import com.android.haki.ads.base.VisitorCallback

/**
 * A kind of ActionCallback that nothing builds: it sets a visitor's callback to a VisitorCallback made of
 * a request, options and a handler (com.android.haki.ads.base.AdVisitor, AdRequest, AdOptions, AdHandler,
 * VisitorCallback), types that exist nowhere in the app and that no caller names. The body stands here as
 * it was, outside the build (build-excludes.txt).
 */
internal class ActionCallbackUnbuiltKinds(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            1 -> {
                v as AdVisitor
                arg1 as AdRequest
                arg2 as AdOptions
                arg3 as AdHandler
                // Assigning the callback replaces any callback already set on the visitor.
                v.callback = VisitorCallback(v, arg1, arg2, arg3, 0)
            }
        }
    }
}
