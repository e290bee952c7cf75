package com.android.haki.ads.adapter.empty

import ads.inline.FullscreenFormat
import com.android.haki.ads.base.EmptyAd

/**
 * Base of the empty fullscreen ads that fill a mediation's fullscreen slots until real ones are set.
 */
open class EmptyFullscreen : EmptyAd(), FullscreenFormat
