// Stand-in for AppLovin MAX's MaxNativeAdLoader, written for this project: it loads nothing, so
// there is nothing to destroy.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    public MaxNativeAdLoader(String adUnitId, Context context) {}

    public void destroy(MaxAd ad) {}
}
