/*
 * A text view for the native ad's attribution label that must carry the haki_ad_native_attribution
 * id. It gets a transparent background when the layout gives none and routes dismiss to
 * AdRevenue.dismissView.
 */
package com.android.haki.ads.base

import com.ct3.R
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import revenue.AdRevenue
import widget.Dismissible

class NativeAttribution(
    context: Context, 
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0), Dismissible {

    init {
        tag = "NativeAttribution"
        require(id == R.id.haki_ad_native_attribution) {
            "NativeAttribution must have ID: @id/haki_ad_native_attribution"
        }

        if (background == null) {
            setBackgroundResource(R.drawable.bg_transparent)
        }
        
        // This runs after the superclass applied XML attributes, so it replaces any text from the
        // layout.
        text = "Ad"
    }

    override fun dismiss() {
        AdRevenue.dismissView(this)
    }
}
