package app.util;

import android.view.View;

import ads.inline.AdEventListener;
import ads.inline.AdLoadCallback;
import com.android.haki.view.ShimmerLayout;

import kotlin.jvm.functions.Function1;

/**
 * Helpers for the ad engine's listeners and placeholder views.
 */
public final class DrawableBitmapUtils {
    private DrawableBitmapUtils() {
    }

    /**
     * A listener that passes every event to listener and to each of extra, and runs the handlers
     * that visitor sets on it (visitor receives the new AdLoadCallback).
     */
    public static AdLoadCallback combineListeners(AdEventListener listener, AdEventListener[] extra, Function1 visitor) {
        AdLoadCallback combined = new AdLoadCallback();
        combined.addListener(listener);
        for (AdEventListener other : extra) {
            combined.addListener(other);
        }
        visitor.invoke(combined);
        return combined;
    }

    /** Makes listener hear the events of the session whose root listener is rootListener. */
    public static void addListener(AdEventListener rootListener, AdEventListener listener) {
        if (rootListener instanceof AdLoadCallback) {
            ((AdLoadCallback) rootListener).addListener(listener);
        }
    }

    /** Starts the shimmer of a placeholder built inside a ShimmerLayout. */
    public static void prepareView(View view) {
        if (view instanceof ShimmerLayout) {
            ((ShimmerLayout) view).startShimmerAnimation();
        }
    }
}
