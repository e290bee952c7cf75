/*
 * Pairs a master enable flag with a mutable list of placements. Parceling writes the flag, then
 * the list size, then each placement's own fields in list order.
 */
package com.android.haki.ads.config

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import creators.ConfigParcelCreator

@Keep
data class PlacementPrimaryConfig(
    var enable: Boolean = false,
    val placements: MutableList<PlacementConfig> = mutableListOf(),
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlacementPrimaryConfig> =
            ConfigParcelCreator(5) as Parcelable.Creator<PlacementPrimaryConfig>
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enable) 1 else 0)
        // The size comes first so a reader knows how many placement records follow; an empty list
        // writes only 0.
        dest.writeInt(placements.size)
        for (placementConfig in placements) {
            placementConfig.writeToParcel(dest, flags)
        }
    }
}
