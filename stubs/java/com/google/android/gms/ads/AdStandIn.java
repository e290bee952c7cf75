// Stand-in for the Google Mobile Ads SDK, written for this project (the SDK is not served here).
// This class is the stand-in's own: its settings (for tests) and the blank ad it serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AdStandIn {
    /** Every load fails with no-fill while true. */
    public static volatile boolean noFill;
    /** Loads of these ad unit ids fail with no-fill. */
    public static final Set<String> noFillUnits = ConcurrentHashMap.newKeySet();
    /** What each paid event reports, in micros of USD; a blank ad earns nothing unless a test says so. */
    public static volatile long paidValueMicros;

    public static final String DOMAIN = "com.google.android.gms.ads";

    private AdStandIn() {}

    public static boolean noFill(String adUnitId) {
        return noFill || noFillUnits.contains(adUnitId);
    }

    /** Runs on the main looper later, as the SDK's callbacks do. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static LoadAdError noFillError() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN, null, new ResponseInfo(null));
    }

    public static ResponseInfo loadedInfo() {
        return new ResponseInfo(new AdapterResponseInfo("AdMob Network"));
    }

    public static AdValue paidValue() {
        return new AdValue(AdValue.PrecisionType.UNKNOWN, "USD", paidValueMicros);
    }

    /** The blank ad: a plain coloured view with a small "Ad" label. */
    public static FrameLayout blankView(Context context) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(224, 224, 224));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextSize(10);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.rgb(255, 160, 0));
        label.setPadding(6, 2, 6, 2);
        view.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
        return view;
    }

    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
