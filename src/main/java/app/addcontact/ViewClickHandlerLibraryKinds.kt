package app.addcontact

import android.graphics.Bitmap
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.ct3.screen.preview.PreviewFragment
import com.hjq.permissions.XXPermissions
import app.ui.SuspendAction
import o4.d_2
import o4.i_2
import o4.t_2
import p9.C_2
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * The kinds of ViewClickHandler that the minifier merged in from libraries (AppLovin's native ad view
 * click, Material's date picker and text-field end-icon delegates, a coroutine-blocking callback). The
 * served libraries hold these lambdas themselves and nothing in the app builds these kinds; the bodies
 * stand here as they were, outside the build (build-excludes.txt).
 */
internal object ViewClickHandlerLibraryKinds {
    fun onClick(target: Any, kind: Int, v: View?) {
        when (kind) {
            // Kind 14 is the app's, but nothing builds it: a camera permission on the preview screen that continues in
            // androidx.media3.common.f_2, a permission-callback class that exists nowhere in the app.
            14 -> {
                val fragment = target as PreviewFragment
                XXPermissions.with(fragment.requireContext()).permission("android.permission.CAMERA")
                    .request(androidx.media3.common.f_2(fragment, 12))
            }
            15 -> MaxNativeAdView.b(target as MaxNativeAd, v)
            16 -> {
                (target as com.google.android.material.datepicker.m_2).d()
                throw NullPointerException()
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as () -> Unit
                C_2.A(SuspendAction(2, null))
                callback()
            }
            19 -> {
                val delegate = target as d_2
                val editText = delegate.i
                // Clicks are ignored while delegate.i is null.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }
            20 -> (target as i_2).u()
            else -> {
                val delegate = target as t_2
                val textView = delegate.f
                if (textView != null) {
                    // Toggle password masking while keeping the cursor position
                    val selectionEnd = textView.selectionEnd
                    val current = delegate.f
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection. Passing -1 to setSelection
                    // would throw, so it is skipped.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }
        }
    }
}
