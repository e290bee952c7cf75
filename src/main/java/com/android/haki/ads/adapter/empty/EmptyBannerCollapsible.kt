/*
 * Placeholder collapsible banner on EmptyInline that reports BANNER_COLLAPSIBLE_BOTTOM, so its
 * collapsiblePosition is bottom.
 */
package com.android.haki.ads.adapter.empty

import ads.inline.BannerCollapsible
import com.android.haki.ads.base.AdType

class EmptyBannerCollapsible : EmptyInline(), BannerCollapsible {
    override fun type(): AdType = AdType.BANNER_COLLAPSIBLE_BOTTOM
}
