// Stand-in for the Google Mobile Ads SDK's ResponseInfo, written for this project.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final AdapterResponseInfo loaded;

    public ResponseInfo(AdapterResponseInfo loaded) {
        this.loaded = loaded;
    }

    /** The adapter that served the ad; null when nothing was served. */
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loaded; }
}
