/*
 * A text view for the native title whose dismiss is routed to AdRevenue.dismissView. It sets no
 * tag and checks no id.
 */
package com.android.haki.ads.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import revenue.AdRevenue
import widget.Dismissible

class NativeTitle(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0), Dismissible {
    override fun dismiss() {
        AdRevenue.dismissView(this)
    }
}
