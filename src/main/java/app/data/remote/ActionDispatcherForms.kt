package app.data.remote

import ads.AppContextHolder
import ads.inline.AdSession
import com.android.haki.ads.base.AdType

/**
 * The ad gate for the grab-bags' click handlers, which are plain Function1 classes (Java raw or
 * (Any?) -> Any?) rather than (AdSession) -> Unit: shows the placement's ad, then hands the session on.
 */
@Suppress("UNCHECKED_CAST")
fun AppContextHolder.showAd(baseKey: String, type: AdType, callback: Function1<*, *>) {
    showAd(baseKey, type) { session: AdSession -> (callback as (Any?) -> Any?).invoke(session) }
}
