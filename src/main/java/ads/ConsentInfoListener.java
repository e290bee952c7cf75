/*
 * Receives the result of a consent information update. It logs an hk_consent_gdpr event with
 * Request_Success or Request_Failed, then invokes the callback with null on success or with the
 * FormError on failure. Callers tell the outcome apart by checking for null.
 */
package ads;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.EventLogger;
import kotlin.jvm.functions.Function1;
import app.core.HakiAdManager;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.ArrayList;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final Function1 callback;

    public ConsentInfoListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {

        HakiAdManager module = HakiAdManager.INSTANCE;
        module.getClass();
        ArrayList list = EventLogger.listeners;
        Bundle bundle = new Bundle();
        bundle.putString("custom_value_01", "Request_Failed");
        // The message is required to be non-null; a null message throws before the event is logged
        // or the callback runs.
        String message = formError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        bundle.putString("error", message);
        EventLogger.logEvent("hk_consent_gdpr", null, bundle);

        this.callback.invoke(formError);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {

        HakiAdManager module = HakiAdManager.INSTANCE;
        module.getClass();
        ArrayList list = EventLogger.listeners;
        Bundle bundle = new Bundle();
        bundle.putString("custom_value_01", "Request_Success");
        EventLogger.logEvent("hk_consent_gdpr", null, bundle);

        this.callback.invoke(null);
    }
}
