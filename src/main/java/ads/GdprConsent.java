/*
 * Wraps the UMP consent information for a context and keeps at most one consent form request in
 * progress. loadConsentForm sets formShowing before asking UMP to load and show the form;
 * ConsentFormListener clears the flag on dismissal and hands the resulting GdprStatus to the
 * callback. A call made while the flag is set gets GdprStatus(false, null) at once instead of a
 * second form.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import app.referrer2.TaggedLoggerDelegate;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.reflect.KProperty;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class GdprConsent {

    public static final KProperty[] propertyDelegates;
    public final TaggedLoggerDelegate logger;
    public final ConsentInformation consentInformation;

    /**
     * Set only in loadConsentForm and cleared only in ConsentFormListener.onConsentFormDismissed.
     */
    public boolean formShowing;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl logProperty = new PropertyReference1Impl(GdprConsent.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
        properties[0] = Reflection.property1(logProperty);
        propertyDelegates = properties;
    }

    public GdprConsent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.logger = new TaggedLoggerDelegate("GoogleGDPR");

        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(consentInfo, "getConsentInformation(...)");
        this.consentInformation = consentInfo;
    }

    public final Timber.Tree getLog() {
        return logger.getValue(this, propertyDelegates[0]);
    }

    /**
     * Shows the consent form when the user's consent is required; callback gets the GdprStatus
     * once it is dismissed (at once, when a form is already on screen).
     */
    public final void loadConsentForm(FragmentActivity activity, Function1 callback) {
        if (formShowing) {
            getLog().i("Form đang được hiển thị, không hiển thị lại");
            callback.invoke(new GdprStatus(false, null));
            return;
        }
        getLog().i("Chuẩn bị hiển thị form");
        formShowing = true;
        // When no form is required, UMP still calls the listener, with a null error, so
        // formShowing is cleared and the callback receives the current canRequestAds value.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormListener(this, callback, activity));
    }
}
