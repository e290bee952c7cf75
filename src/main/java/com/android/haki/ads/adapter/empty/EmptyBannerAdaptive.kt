/*
 * Placeholder adaptive banner on EmptyInline that reports AdType.BANNER_ADAPTIVE.
 */
package com.android.haki.ads.adapter.empty

import ads.inline.BannerAdaptive
import com.android.haki.ads.base.AdType

class EmptyBannerAdaptive : EmptyInline(), BannerAdaptive {
    override fun type(): AdType = AdType.BANNER_ADAPTIVE
}
