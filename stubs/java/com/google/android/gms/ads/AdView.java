// Stand-in for the Google Mobile Ads SDK's banner AdView, written for this project. A load puts a
// blank "Ad" view in it (or fails with no-fill, see AdStandIn); impression and paid event are
// reported once it is on screen, a tap reports a click.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener = new AdListener() {};
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean impressed;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each setter here can be called any number of times, while the real AdView throws
     * IllegalStateException when the ad size or ad unit ID is set a second time.
     */
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public AdListener getAdListener() { return adListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
    /**
     * Both do nothing in this stub, whereas the real AdView pauses and resumes its own work, such
     * as refresh.
     */
    public void pause() {}
    public void resume() {}

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    /**
     * The request goes unused here, while the real SDK loads over the network with it.
     */
    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        AdStandIn.post(() -> {
            if (destroyed) return;
            if (AdStandIn.noFill(adUnitId)) {
                adListener.onAdFailedToLoad(AdStandIn.noFillError());
                return;
            }
            removeAllViews();
            FrameLayout blank = AdStandIn.blankView(getContext());
            blank.setOnClickListener(v -> {
                adListener.onAdClicked();
                adListener.onAdOpened();
            });
            int width = adSize.getWidth() > 0 ? adSize.getWidthInPixels(getContext()) : LayoutParams.MATCH_PARENT;
            addView(blank, new LayoutParams(width, adSize.getHeightInPixels(getContext())));
            responseInfo = AdStandIn.loadedInfo();
            impressed = false;
            adListener.onAdLoaded();
            reportImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    private void reportImpression() {
        if (responseInfo == null || impressed || destroyed || !isAttachedToWindow()) return;
        impressed = true;
        adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(AdStandIn.paidValue());
    }
}
