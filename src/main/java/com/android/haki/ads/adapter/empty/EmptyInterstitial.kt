/*
 * Placeholder interstitial on EmptyFullscreen that reports AdType.INTERSTITIAL and implements
 * InlineAdObserver.
 */
package com.android.haki.ads.adapter.empty

import ads.inline.InlineAdObserver
import com.android.haki.ads.base.AdType

class EmptyInterstitial : EmptyFullscreen(), InlineAdObserver {
    override fun type(): AdType = AdType.INTERSTITIAL
}
