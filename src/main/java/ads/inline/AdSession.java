package ads.inline;

import android.view.View;

import com.android.haki.ads.base.AdapterError;

import java.util.LinkedHashMap;

import adcore.AdRevenue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable state for one ad unit's load-and-show lifetime. Fields other than hakiAd and attributes
 * start as null or false until set.
 */
public final class AdSession {
    /**
     * Insertion-ordered, so iteration follows the order attributes were added.
     */
    public final LinkedHashMap attributes;
    public final AdUnit hakiAd;
    public AdLoadState state;
    public AdapterError error;
    public Object result;
    public AdRevenue revenue;
    public Object payload;
    public View view;
    public AdEventListener rootListener;
    public AdRequest2 request;
    /** Set once the ad is on screen (a fullscreen show, or an inline view attached). */
    public boolean dismissed;
    /** Set once the load has delivered an ad into payload. */
    public boolean loaded;

    public AdSession(AdUnit adUnit) {
        Intrinsics.checkNotNullParameter(adUnit, "hakiAd");
        this.hakiAd = adUnit;
        this.attributes = new LinkedHashMap();
    }

    /**
     * Same as the one-argument form plus a required root listener. The nested constructor has
     * already checked adUnit.
     */
    public AdSession(AdUnit adUnit, AdEventListener adEventListener) {
        this(adUnit);
        Intrinsics.checkNotNullParameter(adUnit, "hakiAd");
        Intrinsics.checkNotNullParameter(adEventListener, "rootListener");
        this.rootListener = adEventListener;
    }

    /** The error's message, if the session failed. */
    public final String getMessage() {
        return error != null ? error.getMessage() : null;
    }

    /** The error the session failed with, if any. */
    public final Throwable getCause() {
        return error;
    }

    /** Whether the session ended without its ad: a reason (state) or an error was recorded. */
    public final boolean isFailed() {
        return state != null || error != null;
    }

}
