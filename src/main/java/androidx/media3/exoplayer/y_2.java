package androidx.media3.exoplayer;

import androidx.annotation.Nullable;

import android.os.Bundle;

import java.util.Iterator;

import app.analytics.EventLogger;

/**
 * The app's own outlined helpers, which the minifier moved under this library name: the analytics
 * event call, the hash and toString steps of data classes, and a throw helper.
 */
public final class y_2 {

    private y_2() {
    }

    /** Logs an analytics event; a null bundle sends the event without parameters. */
    public static void s(String name, @Nullable Bundle params) {
        EventLogger.logEvent(name, null, params == null ? new Bundle() : params);
    }

    /** One hash step of a data class: adds the boolean's hash, then multiplies. */
    public static int b(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Last toString step of a data class: appends the boolean and the closing character. */
    public static String k(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Error for an element that no handler accepts, thrown by the caller. */
    public static RuntimeException f(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    /** Starts a message: first text, number, second text, number, third text. */
    public static StringBuilder l(int first, String text1, String text2, int second, String text3) {
        StringBuilder sb = new StringBuilder(text1);
        sb.append(first);
        sb.append(text2);
        sb.append(second);
        sb.append(text3);
        return sb;
    }

    /** Continues a message: number, text, number, text. */
    public static void v(StringBuilder sb, int first, String text1, int second, String text2) {
        sb.append(first);
        sb.append(text1);
        sb.append(second);
        sb.append(text2);
    }
}
