/*
 * A text view for the native ad body. It rejects any id but haki_ad_native_body with
 * IllegalArgumentException while it is being built, and routes dismiss to AdRevenue.dismissView.
 */
package com.android.haki.ads.base

import com.ct3.R
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import revenue.AdRevenue
import widget.Dismissible

class NativeBody(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0), Dismissible {

    init {
        tag = "NativeBody"
        require(id == R.id.haki_ad_native_body) {
            "NativeBody must have ID: @id/haki_ad_native_body"
        }
    }

    override fun dismiss() {
        AdRevenue.dismissView(this)
    }
}
