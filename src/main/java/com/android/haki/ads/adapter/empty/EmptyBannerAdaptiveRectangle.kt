package com.android.haki.ads.adapter.empty

import adcore.AdaptiveRectangleBannerFormat
import com.android.haki.ads.base.AdType

/**
 * Reports BANNER_ADAPTIVE_RECTANGLE, the only type where isBannerRectangle() is true.
 */
class EmptyBannerAdaptiveRectangle : EmptyInline(), AdaptiveRectangleBannerFormat {
    override fun type(): AdType = AdType.BANNER_ADAPTIVE_RECTANGLE
}
