/*
 * Placeholder adaptive rectangle banner on EmptyInline that reports
 * AdType.BANNER_ADAPTIVE_RECTANGLE.
 */
package com.android.haki.ads.adapter.empty

import ads.inline.BannerAdaptiveRectangle
import com.android.haki.ads.base.AdType

class EmptyBannerAdaptiveRectangle : EmptyInline(), BannerAdaptiveRectangle {
    override fun type(): AdType = AdType.BANNER_ADAPTIVE_RECTANGLE
}
