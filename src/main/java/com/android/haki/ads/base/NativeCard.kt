/*
 * A plain CardView subclass. HakiAdView.applyStyles finds it by id and styles it as a CardView.
 */
package com.android.haki.ads.base

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class NativeCard(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0)
