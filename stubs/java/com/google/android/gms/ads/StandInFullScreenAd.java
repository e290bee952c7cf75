// Stand-in for the Google Mobile Ads SDK, written for this project: what the interstitial, app-open
// and rewarded stand-ins share. show() puts the blank ad in a full-screen dialog: a tap on it
// reports a click, "Close" or back dismisses it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class StandInFullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected StandInFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Posts the load's outcome: this ad, or no-fill when AdStandIn says so. */
    protected static <T extends StandInFullScreenAd> void complete(T ad, AdLoadCallback<T> callback) {
        AdStandIn.post(() -> {
            if (AdStandIn.noFill(((StandInFullScreenAd) ad).adUnitId)) callback.onAdFailedToLoad(AdStandIn.noFillError());
            else callback.onAdLoaded(ad);
        });
    }

    public ResponseInfo getResponseInfo() { return AdStandIn.loadedInfo(); }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /** Shows the ad once; onClose (the reward, if any) runs before the dismiss callback. */
    protected void present(Activity activity, Runnable onClose) {
        if (shown || activity == null || activity.isFinishing()) {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(shown
                        ? new AdError(FullScreenContentCallback.ERROR_CODE_AD_REUSED, "The ad has already been shown.", AdStandIn.DOMAIN)
                        : new AdError(FullScreenContentCallback.ERROR_CODE_APP_NOT_FOREGROUND, "The app is not in the foreground.", AdStandIn.DOMAIN));
            }
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout blank = AdStandIn.blankView(activity);
        blank.setOnClickListener(v -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdClicked();
        });
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setTextColor(Color.BLACK);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> dialog.dismiss());
        blank.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(blank);
        dialog.setOnDismissListener(d -> {
            if (onClose != null) onClose.run();
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdImpression();
        }
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(AdStandIn.paidValue());
    }
}
