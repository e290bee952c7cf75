/*
 * Handles dismissal of the consent form shown by GdprConsent.loadConsentForm. It clears
 * formShowing so a later form can be requested, logs an hk_consent_gdpr event marking success or
 * failure, and reports a GdprStatus to the caller's callback.
 */
package ads;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.analytics.EventLogger;
import kotlin.jvm.functions.Function1;
import app.core.HakiAdManager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.ArrayList;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {

    public final GdprConsent gdprConsent;
    public final Function1 callback;
    public final FragmentActivity fragmentActivity;

    public ConsentFormListener(GdprConsent gdprConsent, Function1 callback, FragmentActivity fragmentActivity) {
        this.gdprConsent = gdprConsent;
        this.callback = callback;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // Cleared first on both paths, so a failed form does not block later loadConsentForm
        // calls, which would otherwise get GdprStatus(false, null) at once.
        this.gdprConsent.formShowing = false;
        if (formError != null) {

            HakiAdManager module = HakiAdManager.INSTANCE;
            module.getClass();
            ArrayList list = EventLogger.listeners;
            Bundle bundle = new Bundle();
            bundle.putString("custom_value_01", "Show_Failed");
            bundle.putString("error", String.valueOf(formError));
            EventLogger.logEvent("hk_consent_gdpr", null, bundle);

            // An error always reports canRequestAd false, whatever the stored consent state is.
            this.callback.invoke(new GdprStatus(false, formError));
        } else {

            HakiAdManager module = HakiAdManager.INSTANCE;
            module.getClass();
            ArrayList list = EventLogger.listeners;
            Bundle bundle = new Bundle();
            bundle.putString("custom_value_01", "Show_Success");
            EventLogger.logEvent("hk_consent_gdpr", null, bundle);

            // On success the answer comes from the stored consent information, so a dismissal
            // without error can still report false.
            this.callback.invoke(new GdprStatus(this.gdprConsent.consentInformation.canRequestAds(), null));

            // The options menu is rebuilt only when privacy options are required; otherwise the
            // activity is left untouched.
            if (this.gdprConsent.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                this.fragmentActivity.invalidateOptionsMenu();
            }
        }
    }
}
