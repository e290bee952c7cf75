package creators

import android.os.Parcel
import android.os.Parcelable
import com.android.haki.ads.base.AdType
import com.android.haki.ads.base.Network
import com.android.haki.ads.config.AdEnableConfig
import com.android.haki.ads.config.PlacementConfig
import com.android.haki.ads.config.PlacementPrimaryConfig

/**
 * Reads the ad config classes back from a parcel, in the layout their writeToParcel uses:
 * [kind] 3 = AdEnableConfig, 4 = PlacementConfig, 5 = PlacementPrimaryConfig.
 */
class ConfigParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        3 -> readEnableConfig(source)
        4 -> readPlacement(source)
        else -> PlacementPrimaryConfig(
            source.readInt() != 0,
            MutableList(source.readInt()) { readPlacement(source) }
        )
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        3 -> arrayOfNulls<AdEnableConfig>(size)
        4 -> arrayOfNulls<PlacementConfig>(size)
        else -> arrayOfNulls<PlacementPrimaryConfig>(size)
    } as Array<Any?>

    private fun readEnableConfig(source: Parcel): AdEnableConfig = AdEnableConfig(
        source.readString(),
        source.readInt() != 0, source.readInt() != 0, source.readInt() != 0,
        source.readInt() != 0, source.readInt() != 0, source.readInt() != 0,
        source.readInt() != 0, source.readInt() != 0, source.readInt() != 0,
        if (source.readInt() == 0) null else List(source.readInt()) { readEnableConfig(source) }
    )

    private fun readPlacement(source: Parcel): PlacementConfig = PlacementConfig(
        source.readString()!!,
        AdType.valueOf(source.readString()!!),
        source.readInt() != 0,
        if (source.readInt() == 0) null else Network.valueOf(source.readString()!!),
        source.readString(),
        source.readInt() != 0,
        if (source.readInt() == 0) null else source.readLong()
    )
}
