// Stand-in for the Google Mobile Ads SDK's AdLoader (native ads), written for this project. A load
// hands a blank NativeAd to the native listener, or no-fill to the AdListener (see AdStandIn).
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public boolean isLoading() { return loading; }

    /**
     * The request is ignored here; the result comes only from AdStandIn's no-fill settings, posted
     * to the main looper.
     */
    public void loadAd(AdRequest request) {
        loading = true;
        AdStandIn.post(() -> {
            loading = false;
            if (AdStandIn.noFill(adUnitId)) adListener.onAdFailedToLoad(AdStandIn.noFillError());
            else if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd(adListener));
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener = new AdListener() {};

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * Options are ignored in this stub, unlike the SDK, which applies them.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
