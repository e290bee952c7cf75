/*
 * Sends each named event to Firebase Analytics, adds it to Crashlytics as a log line and writes it
 * to Timber at verbose level. It then passes the event to every registered listener. logException
 * and logScreenView only build a bundle and hand it to logEvent, so every event takes the same
 * path. formatBundle produces the single text line that Crashlytics and Timber receive.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.ArrayList;
import json.JsonHelper;
import kotlin.text.StringsKt;
import timber.log.Timber;
import tracking.AnalyticsListener;

public final class EventLogger {

    /**
     * Called in insertion order at the very end of each logEvent, after Firebase and Timber
     * already have the event. The list is shared by every caller.
     */
    public static final ArrayList<AnalyticsListener> listeners = new ArrayList<>();

    public static String formatBundle(Bundle bundle, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        try {
            // An empty bundle yields just "name: ", and a non-empty one is serialised by Gson. If
            // Gson throws, the catch lists each key instead, so a bundle with a=1 gives "name:
            // \n\ta : 1\n".
            return name + ": " + (bundle.size() > 0 ? JsonHelper.gson.toJson(bundle) : "");
        } catch (Exception unused) {
            StringBuilder sb = new StringBuilder("\n");
            for (String str : bundle.keySet()) {
                sb.append("\t" + str + " : " + bundle.get(str) + "\n");
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            return name + ": " + sb2;
        }
    }

    public static void logEvent(String name, Exception exc, Bundle bundle) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String formatted = formatBundle(bundle, name);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
        Intrinsics.checkNotNull(firebaseAnalytics);
        // Only the Analytics event name is cut to its first 40 characters. The Crashlytics and
        // Timber text keeps the full name.
        firebaseAnalytics.logEvent(StringsKt.take(name, 40), bundle);
        FirebaseCrashlytics.getInstance().log(formatted);
        Timber.Forest forest = Timber.Forest;
        forest.tag("FirebaseEvent").v(formatted);
        // A non-null exception adds an error-level Timber entry and a Crashlytics non-fatal
        // record, on top of the event itself.
        if (exc != null) {
            forest.tag("FirebaseEvent").e(exc, name);
            FirebaseCrashlytics.getInstance().recordException(exc);
        }
        for (AnalyticsListener listener : listeners) {
            listener.onEventRecorded(name, exc, bundle);
        }
    }

    public static void logException(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Bundle bundle = new Bundle();
        // A null message becomes the text "null" through String.valueOf, and the result is cut to
        // 100 characters before it is stored under page_location.
        bundle.putString("page_location", StringsKt.take(String.valueOf(exception.getMessage()), 100));
        logEvent("hk_log_exception", exception, bundle);
    }

    public static void logScreenView(int i, String str, String str2) {
        // Bit 2 of the mask means the screen class was not passed
        if ((i & 2) != 0) {
            str2 = null;
        }
        Intrinsics.checkNotNullParameter(str, "screenName");
        Bundle bundle = new Bundle();
        // Both values are cut to 100 characters. The screen_class key is left out entirely when
        // the class is null.
        bundle.putString("screen_name", StringsKt.take(str, 100));
        if (str2 != null) {
            bundle.putString("screen_class", StringsKt.take(str2, 100));
        }
        logEvent("screen_view", null, bundle);
    }
}
