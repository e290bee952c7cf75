/*
 * The native ad's MediaView. It must carry haki_ad_native_media and takes a non-null AttributeSet,
 * so it is built from layout XML. An ImageAdjustListener receives child add and remove events, and
 * dismiss goes to AdRevenue.dismissView.
 */
package com.android.haki.ads.base

import com.ct3.R
import ads.inline.ImageAdjustListener
import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.ads.nativead.MediaView
import revenue.AdRevenue
import widget.Dismissible

class NativeMedia(
    context: Context, 
    attrs: AttributeSet
) : MediaView(context, attrs), Dismissible {

    init {
        tag = "NativeMedia"
        require(id == R.id.haki_ad_native_media) {
            "NativeMedia must have ID: @id/haki_ad_native_media"
        }

        setOnHierarchyChangeListener(ImageAdjustListener())
    }

    override fun dismiss() {
        AdRevenue.dismissView(this)
    }
}
