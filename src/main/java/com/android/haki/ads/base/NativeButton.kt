/*
 * A button for the native template whose dismiss is routed to AdRevenue.dismissView. It sets no
 * tag and checks no id.
 */
package com.android.haki.ads.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import revenue.AdRevenue
import widget.Dismissible

class NativeButton(
    context: Context,
    attrs: AttributeSet?
) : AppCompatButton(context, attrs, 0), Dismissible {
    override fun dismiss() {
        AdRevenue.dismissView(this)
    }
}
