// Stand-in for the Google Mobile Ads SDK's OnPaidEventListener, written for this project.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
