/*
 * Ad networks with lowercase names. HakiAdView picks an entry by position, so order matters.
 */
package com.android.haki.ads.base

import androidx.annotation.Keep

@Keep
enum class Network(val value: String) {
    ADMOB("admob"),
    APPLOVIN("applovin");

    companion object
}
