/*
 * Placeholder banner ad on EmptyInline that reports AdType.BANNER.
 */
package com.android.haki.ads.adapter.empty

import ads.inline.Banner
import com.android.haki.ads.base.AdType

class EmptyBanner : EmptyInline(), Banner {
    override fun type(): AdType = AdType.BANNER
}
