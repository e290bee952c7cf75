/*
 * Describes one ad placement: its id and ad type, a mutable enable flag and network, an optional
 * unit id, a reload flag and an optional frequency. Parceling writes the fields in declaration
 * order. Enums are written by name, and the nullable network and frequency each sit behind a 1/0
 * presence int. network() falls back to AppContextHolder.defaultNetwork() when no network is set.
 */
package com.android.haki.ads.config

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import ads.AppContextHolder

import creators.ConfigParcelCreator

import com.android.haki.ads.base.AdType
import com.android.haki.ads.base.Network

@Keep
data class PlacementConfig(
    val id: String,
    val adType: AdType,
    var enable: Boolean,
    var network: Network? = null,
    val unitId: String? = null,
    val reload: Boolean = true,
    val frequency: Long? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlacementConfig> =
            ConfigParcelCreator(4) as Parcelable.Creator<PlacementConfig>
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The enum is written by name rather than ordinal, so reordering the AdType constants
        // leaves the bytes unchanged.
        dest.writeString(adType.name)
        dest.writeInt(if (enable) 1 else 0)
        if (network == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // network is a var, so it cannot be smart-cast after the null check and needs the !!
            // assertion.
            dest.writeString(network!!.name)
        }
        // writeString accepts null directly, so unitId needs no presence flag.
        dest.writeString(unitId)
        dest.writeInt(if (reload) 1 else 0)
        if (frequency == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // frequency is a val, so the smart cast to Long works here without !!.
            dest.writeLong(frequency)
        }
    }

    fun adType(): AdType = adType
    fun network(): Network = network ?: AppContextHolder.defaultNetwork()
}
