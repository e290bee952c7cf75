package adlayout

import ads.AdConfig
import com.ct3.R

/** An inline native-ad cell's layout; [DEFAULT] is the lists' small theme card. */
class InlineAdConfig(layout: Int) : AdConfig(layout) {
    companion object {
        @JvmField
        val DEFAULT = InlineAdConfig(R.layout.haki_theme_native_small)
    }
}
