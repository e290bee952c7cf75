package ads.custom

import ads.AdConfig

/**
 * An inline ad cell whose card takes its look from [styleOverrides] (only the values set there)
 * instead of the lists' fixed dark card style.
 */
open class CustomAdConfig(layout: Int, @JvmField val styleOverrides: AdStyle?) : AdConfig(layout)

/** Look of a native-ad card: colours as color ints, radius in px, button background as a drawable id; null keeps the view's value. */
class AdStyle(
    @JvmField val cardBackgroundColor: Int? = null,
    @JvmField val cardRadius: Float? = null,
    @JvmField val cardBorderColor: Int? = null,
    @JvmField val buttonTextColor: Int? = null,
    @JvmField val bodyColor: Int? = null,
    @JvmField val titleColor: Int? = null,
    @JvmField val buttonBackground: Int? = null,
) {
    companion object {
        /** Nothing overridden: the card keeps the native layout's own look. */
        @JvmField
        val DEFAULT = AdStyle()
    }
}
