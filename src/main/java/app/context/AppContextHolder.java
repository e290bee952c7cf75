package app.context;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.analytics.EventLogger;
import kotlin.jvm.functions.Function1;

/**
 * The application context for code that has no context of its own. HakiInitializer sets it first
 * thing, from the content provider that runs before Application.onCreate. Also the two analytics
 * shortcuts that screens call through the same name, and the masking of ids that the debugger
 * screen shows.
 */
public final class AppContextHolder {

    /** The application context; null until HakiInitializer ran. */
    public static Context context;

    private AppContextHolder() {
    }

    public static Context getContext() {
        return context;
    }

    /** The application object, as the caller's type. */
    @SuppressWarnings("unchecked")
    public static <T extends Application> T getApplication() {
        return (T) context;
    }

    /** Logs a screen_view for the screen. */
    public static void logScreen(String screenName) {
        EventLogger.logScreenView(2, screenName, null);
    }

    /** Logs the click event, then runs the action. */
    @SuppressWarnings("unchecked")
    public static void trackEvent(String name, Bundle params, Function1 action, int mask) {
        EventLogger.logEvent(name, null, params == null ? new Bundle() : params);
        action.invoke(null);
    }

    /** The value with all but its first and last four characters hidden; short values wholly. */
    public static String mask(String value) {
        if (value == null) {
            return "";
        }
        int length = value.length();
        if (length <= 8) {
            return "*".repeat(length);
        }
        return value.substring(0, 4) + "*".repeat(length - 8) + value.substring(length - 4);
    }
}
