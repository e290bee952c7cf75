package nativead

import ads.custom.AdStyle
import ads.custom.CustomAdConfig
import com.ct3.R

/** An inline native-ad card with this layout and look, as the Java see-all lists build it (NativeAdConfig(layout, NativeAdStyle.DEFAULT)). */
class NativeAdConfig(layout: Int, style: AdStyle?) : CustomAdConfig(layout, style)

/** The native-ad card looks the Java lists name. */
object NativeAdStyle {
    /** Nothing overridden: the card keeps the native layout's own look. */
    @JvmField
    val DEFAULT: AdStyle = AdStyle.DEFAULT

    /** The lists' dark card (as plain configs get it): near-black card, 12 px corners, grey border, white text, gradient button. */
    @JvmField
    val inlineList: AdStyle = AdStyle(
        cardBackgroundColor = 0xFF090911.toInt(),
        cardRadius = 12.0f,
        cardBorderColor = 0x4DA6B4B8,
        buttonTextColor = -1,
        bodyColor = -1,
        titleColor = -1,
        buttonBackground = R.drawable.bg_gradient_callui,
    )
}
