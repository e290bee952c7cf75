/*
 * Timber tree that sends every log call to three sinks: the Crashlytics log, the remote debugger
 * when the priority matches one of its levels, and Logcat through DebugTree. Each sink gets the
 * message with a fixed package prefix removed and the tag in brackets.
 */
package app.referrer2;

import kotlin.jvm.internal.Intrinsics;

import app.util.KotlinHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.text.StringsKt;

import timber.log.Timber;

import com.zerobranch.androidremotedebugger.AndroidRemoteDebugger;

import com.zerobranch.androidremotedebugger.source.local.LogLevel;

public final class RemoteDebugTree extends Timber.DebugTree {

    @Override
    public final void log(int priority, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Removes every occurrence of the prefix, matching case exactly.
        String stripped = StringsKt.replace(message, "com.android.haki.", "", false);
        FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
        StringBuilder sb = new StringBuilder("[");
        sb.append(tag);
        sb.append("]: ");
        sb.append(stripped);
        sb.append(' ');
        // Appends the throwable's toString, not its stack trace. With tag "Net", message "x" and
        // no throwable, Crashlytics gets "[Net]: x " with a trailing space.
        sb.append(t != null ? "\t|\t -- throwable -->: " + t : "");
        crashReporter.log(sb.toString());
        // The remote debugger sees the tag with one leading underscore and Logcat with two, for
        // example "_Net" and "__Net".
        String remoteTag = "_" + tag;
        String formatted = KotlinHelper.concat4("[", tag, "] ", stripped);
        LogLevel[] levels = LogLevel.values();
        int length = levels.length;
        int i = 0;
        LogLevel level;
        // Finds the remote debugger level matching this priority, if any.
        while (true) {
            if (i >= length) {
                level = null;
                break;
            }
            level = levels[i];
            if (level.priority() == priority) {
                break;
            }
            i++;
        }
        // A priority with no matching level is skipped for the remote debugger only; Crashlytics
        // and Logcat still receive it.
        if (level != null) {
            AndroidRemoteDebugger.Log.log(level.priority(), remoteTag, formatted, t);
        }
        super.log(
                priority,
                KotlinHelper.concat2("__", tag),
                KotlinHelper.concat4("[", tag, "] ", stripped),
                t);
    }

}
