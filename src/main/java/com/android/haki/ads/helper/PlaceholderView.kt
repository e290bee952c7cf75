package com.android.haki.ads.helper

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Keep

@Keep
class PlaceholderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        // Đặt nền trong suốt với độ mờ là 50%
        setBackgroundColor(Color.parseColor("#80AAAAAA"))

        // Tạo hiệu ứng bo tròn góc
        val background = GradientDrawable()
        background.setColor(Color.parseColor("#80AAAAAA"))
        // Pixels are densityDpi / 160 × dp, read from the system metrics rather than this view's
        // context. At 480 dpi, 8 dp gives 24 px.
        background.cornerRadius = dpToPx(8) // Bo tròn 8dp
        this.background = background
    }

    fun dpToPx(dp: Int): Float {
        return Resources.getSystem().displayMetrics.densityDpi / 160f * dp
    }
}
