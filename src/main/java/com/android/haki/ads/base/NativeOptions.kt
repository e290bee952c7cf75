/*
 * A dismissible FrameLayout whose dismiss is routed to AdRevenue.dismissView. It sets no tag and
 * checks no id.
 */
package com.android.haki.ads.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import revenue.AdRevenue
import widget.Dismissible

class NativeOptions(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), Dismissible {
    override fun dismiss() {
        AdRevenue.dismissView(this)
    }
}
