// Stand-in for the UMP SDK's ConsentForm, written for this project (the stand-in never shows one).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
