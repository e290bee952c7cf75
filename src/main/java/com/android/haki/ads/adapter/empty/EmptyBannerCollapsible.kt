package com.android.haki.ads.adapter.empty

import adcore.CollapsibleBannerFormat
import com.android.haki.ads.base.AdType

/**
 * Always reports the bottom variant, so collapsiblePosition yields "bottom".
 */
class EmptyBannerCollapsible : EmptyInline(), CollapsibleBannerFormat {
    override fun type(): AdType = AdType.BANNER_COLLAPSIBLE_BOTTOM
}
