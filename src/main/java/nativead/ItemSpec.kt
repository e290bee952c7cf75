package nativead

/** The inline ad cell's layout and look under the names the Kotlin list builders use. */
typealias ItemSpec = ads.custom.CustomAdConfig

typealias ItemStyle = ads.custom.AdStyle
