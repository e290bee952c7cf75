/*
 * Wraps an AdTrackingInterceptor and, on every show, combines the caller's listener with a
 * TestAdDetectorAction for this interceptor. detectTestAd walks a view tree for text views and
 * looks for test-ad labels in several languages. On a match it sends an event carrying device
 * build fields and may switch the Haki ads off. collectTextViews returns text views in
 * depth-first, child-index order, so the first match is the earliest in that order.
 */
package ads.interceptor;

import ads.inline.AdEventListener;
import ads.inline.AdRequest2;
import app.analytics.EventLogger;
import app.ads.config.HakiEnvironment;
import app.context.AppContextHolder;
import app.core.HakiAdManager;
import app.core.resolve.Placement;
import analytics.CustomEventBuilder;
import app.remoteconfig2.LongAdUnit;
import app.referrer2.TaggedLoggerDelegate;
import app.util.DrawableBitmapUtils;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import timber.log.Timber;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class TestAdInterceptor extends AdInterceptor {
    public static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(TestAdInterceptor.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0))};
    public static final TestAdState state = new TestAdState();
    public static final LongAdUnit testAdDetectedCount;
    /**
     * The log tag is "AdGuardInterceptor", not the class name.
     */
    public final TaggedLoggerDelegate logger = new TaggedLoggerDelegate("AdGuardInterceptor");

    static {
        // Counter named testAdDetectedCount starting at 0, bound to the first delegated property
        // declared by TestAdState.
        LongAdUnit counter = new LongAdUnit("testAdDetectedCount", 0L);
        counter.bind(TestAdState.$$delegatedProperties[0]);
        testAdDetectedCount = counter;
    }

    public TestAdInterceptor(Placement placement, AdTrackingInterceptor ad) {
        super(placement, ad);
    }

    @Override // ads.interceptor.AdInterceptor
    public final void show(Context activity, AdRequest2 request, AdEventListener listener, Function1 onCompleted) {
        // No extra listeners are added. The TestAdDetectorAction built with this interceptor and 0
        // is the combine callback.
        super.show(activity, request, DrawableBitmapUtils.combineListeners(listener, new AdEventListener[0], new TestAdDetectorAction(this, 0)), onCompleted);
    }

    @Override // ads.interceptor.AdInterceptor
    public final Timber.Tree getLog() {
        return this.logger.getValue(this, delegates[0]);
    }

    public final void detectTestAd(View view) {
        // Stays null when the view is null or no label matches, and then only the log line below
        // is written.
        TextView matchingTextView = null;
        if (view != null) {
            ArrayList textViews = new ArrayList();
            collectTextViews(view, textViews);
            // First text view whose text carries a localized "test ad" label.
            Iterator it = textViews.iterator();
            while (true) {
                if (!it.hasNext()) break;
                Object next = it.next();
                // Lowercasing with Locale.ROOT does not depend on the device locale, so the
                // lowercase phrases below can match by plain substring search.
                String normalizedText = ((TextView) next).getText().toString().toLowerCase(Locale.ROOT);
                // Substring test, so surrounding text is allowed. For example, "Test Ad ·
                // Sponsored" lowercases to "test ad · sponsored", which contains "test ad", and
                // the loop stops at that view.
                if (StringsKt.contains(normalizedText, "test ad", false) || StringsKt.contains(normalizedText, "annonce test", false) || StringsKt.contains(normalizedText, "test werbung", false) || StringsKt.contains(normalizedText, "test reklam", false) || StringsKt.contains(normalizedText, "test reklamı", false) || StringsKt.contains(normalizedText, "إعلان تجريبي", false)) {
                    matchingTextView = (TextView) next;
                    break;
                }
            }
        }
        getLog().i("isTestAd: " + matchingTextView);
        if (matchingTextView != null) {
            // Twelve custom_value fields go into the event bundle, each a label plus a Build value
            // or the emulator check.
            CustomEventBuilder params = new CustomEventBuilder();
            params.put("custom_value_01", "IS_EMULATOR: " + com.bumptech.glide.d_2.isEmulator(AppContextHolder.getContext()));
            params.put("custom_value_02", "BRAND: " + Build.BRAND);
            params.put("custom_value_03", "DEVICE: " + Build.DEVICE);
            params.put("custom_value_04", "FINGERPRINT: " + Build.FINGERPRINT);
            params.put("custom_value_05", "MODEL: " + Build.MODEL);
            params.put("custom_value_06", "MANUFACTURER: " + Build.MANUFACTURER);
            params.put("custom_value_07", "PRODUCT: " + Build.PRODUCT);
            params.put("custom_value_08", "SDK_INT: " + Build.VERSION.SDK_INT);
            params.put("custom_value_09", "RELEASE: " + Build.VERSION.RELEASE);
            params.put("custom_value_10", "HARDWARE: " + Build.HARDWARE);
            params.put("custom_value_11", "HOST: " + Build.HOST);
            params.put("custom_value_12", "ID: " + Build.ID);
            EventLogger.logEvent("hk_test_ad_detected", null, params.bundle);
            // Ads are disabled only while HakiEnvironment.initialized reads false. Otherwise the
            // event and the error log are the only effects.
            if (!HakiEnvironment.initialized.get()) {
                HakiAdManager.getAds().enabled = false;
            }
            getLog().e("Test ad detected! Locking down ads and disabling Haki ads.");
        }
    }

    public static void collectTextViews(View view, ArrayList list) {
        if (view instanceof TextView) {
            // A TextView is added and not descended into. A ViewGroup has each child visited in
            // index order. Views of other kinds, and null, add nothing.
            list.add(view);
        } else {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    collectTextViews(childAt, list);
                }
            }
        }
    }
}
