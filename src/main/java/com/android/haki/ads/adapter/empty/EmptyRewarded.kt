/*
 * Placeholder rewarded ad on EmptyFullscreen that reports AdType.REWARDED.
 */
package com.android.haki.ads.adapter.empty

import ads.inline.InlineAdSink
import com.android.haki.ads.base.AdType

class EmptyRewarded : EmptyFullscreen(), InlineAdSink {
    override fun type(): AdType = AdType.REWARDED
}
