// Stand-in for the Google Mobile Ads SDK's NativeAdView, written for this project. The ad's
// impression is reported once the view with its ad is on screen; taps on the asset views are clicks.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;
    private View headlineView, bodyView, callToActionView, iconView, advertiserView;
    private MediaView mediaView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeadlineView(View view) { headlineView = view; }
    public void setBodyView(View view) { bodyView = view; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public void setIconView(View view) { iconView = view; }
    public void setAdvertiserView(View view) { advertiserView = view; }
    public void setMediaView(MediaView view) { mediaView = view; }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        for (View asset : new View[] {headlineView, bodyView, callToActionView, iconView, advertiserView, mediaView}) {
            if (asset != null) asset.setOnClickListener(v -> ad.recordClick());
        }
        // The media view gets only a flat grey background, while the real SDK shows the ad's image
        // or video in it.
        if (mediaView != null) mediaView.setBackgroundColor(Color.rgb(224, 224, 224));
        if (isAttachedToWindow()) post(ad::recordImpression);
    }

    public void destroy() { nativeAd = null; }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NativeAd ad = nativeAd;
        if (ad != null) post(ad::recordImpression);
    }
}
