// Stand-in for the Google Mobile Ads SDK's NativeAd, written for this project: a blank ad, no
// assets beyond empty texts. NativeAdView reports its impression, paid event and clicks.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    private final AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean impressed;
    private boolean destroyed;

    /** Made by the stand-in AdLoader; the listener gets this ad's impression and clicks. */
    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() { return ""; }
    public String getBody() { return ""; }
    public String getCallToAction() { return ""; }
    public String getAdvertiser() { return null; }
    public Image getIcon() { return null; }
    public Double getStarRating() { return null; }
    public ResponseInfo getResponseInfo() { return AdStandIn.loadedInfo(); }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public void destroy() { destroyed = true; }

    void recordImpression() {
        if (impressed || destroyed) return;
        impressed = true;
        adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(AdStandIn.paidValue());
    }

    void recordClick() {
        if (destroyed) return;
        adListener.onAdClicked();
        adListener.onAdOpened();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
        public abstract Uri getUri();
        public abstract double getScale();
    }
}
