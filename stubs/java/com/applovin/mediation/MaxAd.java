// Stand-in for AppLovin MAX's MaxAd, written for this project (AppLovin is not served here).
package com.applovin.mediation;

public interface MaxAd {
    /** What the ad earned, in USD. */
    double getRevenue();
}
