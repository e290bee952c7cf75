/*
 * Placeholder native ad on EmptyInline that reports AdType.NATIVE.
 */
package com.android.haki.ads.adapter.empty

import ads.inline.InlineBannerFormat
import com.android.haki.ads.base.AdType

class EmptyNative : EmptyInline(), InlineBannerFormat {
    override fun type(): AdType = AdType.NATIVE
}
