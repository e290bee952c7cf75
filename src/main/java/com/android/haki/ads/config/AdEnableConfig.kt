/*
 * Holds an on/off flag for each ad format, all defaulting to true, plus an optional version string
 * and nested variants of the same shape. forAppVersion picks the first variant whose version
 * matches the running app's version, ignoring case, and falls back to the config it was given.
 * writeToParcel flattens the fields in declaration order and recurses into variants, so whatever
 * reads through CREATOR must consume them in that same order.
 */
package com.android.haki.ads.config

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.context.AppContextHolder
import com.bumptech.glide.GlideUtils
import creators.ConfigParcelCreator

import com.google.gson.annotations.SerializedName

/**
 * Per-ad-type enable/disable flags.
 */
@Keep
data class AdEnableConfig @JvmOverloads constructor(
    @SerializedName("version")
    val version: String? = null,
    val BANNER: Boolean = true,
    val NATIVE: Boolean = true,
    val INTERSTITIAL: Boolean = true,
    val BANNER_ADAPTIVE: Boolean = true,
    val BANNER_ADAPTIVE_RECTANGLE: Boolean = true,
    val BANNER_COLLAPSIBLE_TOP: Boolean = true,
    val BANNER_COLLAPSIBLE_BOTTOM: Boolean = true,
    val APP_OPEN: Boolean = true,
    val REWARDED: Boolean = true,
    val variants: List<AdEnableConfig>? = null
) : Parcelable {

    companion object {
        /**
         * The variant of [origin] made for the running app version (its version), or [origin]
         * itself when none is.
         */
        @JvmStatic
        fun forAppVersion(origin: AdEnableConfig): AdEnableConfig =
            origin.variants?.firstOrNull { it.version.equals(GlideUtils.getAppVersion(AppContextHolder.getContext()), true) } ?: origin

        @JvmField
        val CREATOR: Parcelable.Creator<AdEnableConfig> =
            ConfigParcelCreator(3) as Parcelable.Creator<AdEnableConfig>
    }
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        // Booleans are encoded as ints, 1 for true and 0 for false.
        dest.writeInt(if (BANNER) 1 else 0)
        dest.writeInt(if (NATIVE) 1 else 0)
        dest.writeInt(if (INTERSTITIAL) 1 else 0)
        dest.writeInt(if (BANNER_ADAPTIVE) 1 else 0)
        dest.writeInt(if (BANNER_ADAPTIVE_RECTANGLE) 1 else 0)
        dest.writeInt(if (BANNER_COLLAPSIBLE_TOP) 1 else 0)
        dest.writeInt(if (BANNER_COLLAPSIBLE_BOTTOM) 1 else 0)
        dest.writeInt(if (APP_OPEN) 1 else 0)
        dest.writeInt(if (REWARDED) 1 else 0)
        // A presence int comes before the list, so a reader can tell null from empty: null writes
        // a single 0, while an empty list writes 1 and then a size of 0.
        if (variants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(variants.size)
            // Each variant writes its own version, flags and variants, so nesting is recursive.
            variants.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
