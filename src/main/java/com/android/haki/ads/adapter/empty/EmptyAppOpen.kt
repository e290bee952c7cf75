/*
 * Placeholder app-open ad on EmptyFullscreen that reports AdType.APP_OPEN.
 */
package com.android.haki.ads.adapter.empty

import ads.inline.AppOpen
import com.android.haki.ads.base.AdType

open class EmptyAppOpen : EmptyFullscreen(), AppOpen {
    override fun type(): AdType = AdType.APP_OPEN
}
