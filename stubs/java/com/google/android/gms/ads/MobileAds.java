// Stand-in for the Google Mobile Ads SDK's MobileAds, written for this project. Initialisation
// completes on the main looper with this SDK ready; the ad inspector is a plain dialog.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private static volatile boolean initialized;

    private MobileAds() {}

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdStandIn.post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationComplete(getInitializationStatus());
        });
    }

    public static InitializationStatus getInitializationStatus() {
        AdapterStatus status = new AdapterStatus() {
            @Override public State getInitializationState() { return initialized ? State.READY : State.NOT_READY; }
            @Override public String getDescription() { return initialized ? "" : "Not initialized."; }
            @Override public int getLatency() { return 0; }
        };
        // The real map has one entry per mediation adapter, while this one has a single entry
        // keyed by this class with zero latency.
        Map<String, AdapterStatus> map = Collections.singletonMap(MobileAds.class.getName(), status);
        return () -> map;
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        if (!(context instanceof Activity)) {
            AdStandIn.post(() -> listener.onAdInspectorClosed(new AdInspectorError(0, "The ad inspector needs an activity.", AdStandIn.DOMAIN)));
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Ad inspector")
                .setMessage("Google Mobile Ads stand-in: blank ads, no-fill " + (AdStandIn.noFill ? "on" : "off") + ".")
                .setPositiveButton("Close", null)
                .setOnDismissListener(d -> listener.onAdInspectorClosed(null))
                .show();
    }
}
