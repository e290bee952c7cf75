package ads

/** An inline native-ad cell of a list (HomeCardItem): the native layout the HakiAdView inflates. */
open class AdConfig(@JvmField val layout: Int)
