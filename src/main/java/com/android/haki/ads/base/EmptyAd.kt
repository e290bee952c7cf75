/*
 * Acts as a null-object ad: it is an Exception, so it can be thrown, and also an InlineAdFormat.
 * Loading does nothing, the network is AppContextHolder's default, and the unit id is empty.
 * Showing completes synchronously. The three nested subclasses differ only by their default
 * message, which says in Vietnamese whether the ad was turned off locally, by placement config or
 * remote, or remotely.
 */
package com.android.haki.ads.base

import ads.inline.AdEventListener
import ads.inline.AdRequest2
import ads.inline.AdSession
import ads.inline.InlineAdFormat
import ads.AppContextHolder
import android.content.Context
import android.view.View

open class EmptyAd : Exception, InlineAdFormat {

    constructor() : super("Empty Ad")

    constructor(message: String) : super(message)

    override fun type(): AdType {
        return AdType.EMPTY
    }

    /**
     * Marked final, so subclasses cannot give loading any behaviour.
     */
    final override fun load() {

    }

    final override fun getNetwork(): Network {
        return AppContextHolder.defaultNetwork()
    }

    override fun getUnitId(): String {
        return ""
    }

    // Completes at once with a hidden placeholder view and fires every listener callback.
    final override fun show(
        context: Context?,
        request: AdRequest2,
        listener: AdEventListener,
        onCompleted: (AdSession) -> Unit
    ) {
        val adSession = AdSession(this, listener)
        // The payload is this EmptyAd itself, so a consumer reading payload gets the placeholder
        // back.
        adSession.payload = this
        adSession.request = request
        // Without a context the session has no view; with one, the view is GONE and takes no
        // layout space.
        adSession.view = if (context != null) {
            HakiAdView(context).apply {
                visibility = View.GONE
            }
        } else null
        // The callbacks run in a fixed order, with click after dismiss, and onCompleted runs only
        // after all four.
        listener.onAdLoaded(adSession)
        listener.onAdShowed(adSession)
        listener.onAdDismissed(adSession)
        listener.onAdClicked(adSession)
        onCompleted(adSession)
    }

    class LocalDisabled(message: String = "Ad bị tắt ở local") : EmptyAd(message)

    class PlacementDisabled(message: String = "Ad bị tắt bằng placement placements.json hoặc trên remote") : EmptyAd(message)

    class RemoteDisabled(message: String = "Ad bị tắt trên remote") : EmptyAd(message)
}
