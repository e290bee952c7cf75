package nativead

import ads.custom.AdStyle
import ads.custom.CustomAdConfig

/** An inline native-ad card with this layout and look, as the Java see-all lists build it (NativeAdConfig(layout, NativeAdStyle.DEFAULT)). */
class NativeAdConfig(layout: Int, style: AdStyle?) : CustomAdConfig(layout, style)

/** The native-ad card looks the Java lists name. */
object NativeAdStyle {
    /** Nothing overridden: the card keeps the native layout's own look. */
    @JvmField
    val DEFAULT: AdStyle = AdStyle.DEFAULT
}
