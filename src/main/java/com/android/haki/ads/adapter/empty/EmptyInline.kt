package com.android.haki.ads.adapter.empty

import com.android.haki.ads.base.EmptyAd

/**
 * Base of the empty inline ads that fill a mediation's inline slots until real ones are set.
 */
open class EmptyInline : EmptyAd()
