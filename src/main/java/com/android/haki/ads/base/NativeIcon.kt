/*
 * An image view for the native ad icon. It rejects any id but haki_ad_native_icon with
 * IllegalArgumentException while it is being built, and routes dismiss to AdRevenue.dismissView.
 */
package com.android.haki.ads.base

import com.ct3.R
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import revenue.AdRevenue
import widget.Dismissible

class NativeIcon(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0), Dismissible {
    init {
        tag = "NativeIcon"
        require(id == R.id.haki_ad_native_icon) {
            "NativeIcon must have ID: @id/haki_ad_native_icon"
        }
    }

    override fun dismiss() {
        AdRevenue.dismissView(this)
    }
}
