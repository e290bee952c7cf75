// Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter, written for this project: the
// app only names its class as the key of a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
