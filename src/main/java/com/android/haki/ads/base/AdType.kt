/*
 * Enumerates ad formats, each with a string id equal to its constant name, and groups them through
 * predicates. The five banner kinds plus NATIVE count as inline, while INTERSTITIAL, APP_OPEN and
 * REWARDED count as fullscreen. EMPTY belongs to neither group.
 */
package com.android.haki.ads.base

import androidx.annotation.Keep

@Keep
enum class AdType(val id: String) {
    EMPTY("EMPTY"),
    BANNER("BANNER"),
    BANNER_ADAPTIVE("BANNER_ADAPTIVE"),
    BANNER_ADAPTIVE_RECTANGLE("BANNER_ADAPTIVE_RECTANGLE"),
    BANNER_COLLAPSIBLE_TOP("BANNER_COLLAPSIBLE_TOP"),
    BANNER_COLLAPSIBLE_BOTTOM("BANNER_COLLAPSIBLE_BOTTOM"),
    NATIVE("NATIVE"),
    INTERSTITIAL("INTERSTITIAL"),
    APP_OPEN("APP_OPEN"),
    REWARDED("REWARDED");

    val collapsiblePosition: String
        get() = when (this) {
            BANNER_COLLAPSIBLE_TOP -> "top"
            else -> "bottom"
        }

    fun isBanner(): Boolean {
        return this == BANNER || this == BANNER_ADAPTIVE || this == BANNER_ADAPTIVE_RECTANGLE || this == BANNER_COLLAPSIBLE_TOP || this == BANNER_COLLAPSIBLE_BOTTOM
    }

    fun isInline(): Boolean {
        return isBanner() || isNative()
    }

    fun isFullscreen(): Boolean {
        return this == INTERSTITIAL || this == APP_OPEN || this == REWARDED
    }

    fun isNative(): Boolean {
        return this == NATIVE
    }

    fun isRewarded(): Boolean {
        return this == REWARDED
    }

    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    /**
     * Returns a new EmptyAd on each call, whatever the receiver; that ad's type() is EMPTY, not
     * the receiver constant.
     */
    fun emptyAd(): EmptyAd {
        return EmptyAd()
    }

    fun isBannerRectangle(): Boolean {
        return this == BANNER_ADAPTIVE_RECTANGLE
    }

    fun isCollapsible(): Boolean {
        return this == BANNER_COLLAPSIBLE_TOP || this == BANNER_COLLAPSIBLE_BOTTOM
    }

    companion object
}
