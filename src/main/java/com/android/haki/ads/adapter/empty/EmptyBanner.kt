package com.android.haki.ads.adapter.empty

import adcore.BannerFormat
import com.android.haki.ads.base.AdType

/**
 * Reports BANNER, so AdType.isBanner() and isInline() are true.
 */
class EmptyBanner : EmptyInline(), BannerFormat {
    override fun type(): AdType = AdType.BANNER
}
