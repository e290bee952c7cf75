/*
 * Acts as an uncaught-exception handler that decides, for each crash, whether to open
 * HakiCrashHandlerActivity with the stack trace or pass the crash straight to the saved
 * defaultExceptionHandler. The decision rests on static state kept up by the lifecycle callbacks
 * in the same class: a started-activity counter with its isForeground flag, and
 * lastActivityStartedTime from onActivityCreated. A crash timestamp in shared preferences, a
 * process-name check through /proc and a scan of the cause chain can each cancel the crash screen.
 * The other callbacks either do nothing or forward save-state, lifecycle and event calls to
 * AdDialog.
 */
package app.ads.config;

import ads.inline.AdSession;

import app.core.HakiApplication;
import app.core.resolve.Placement;
import app.lifecycle.LifecycleModule;
import app.lifecycle.ModuleHost;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.android.haki.system.HakiCrashHandlerActivity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

import ui.AdDialog;

public final class CrashHandler implements Thread.UncaughtExceptionHandler, LifecycleModule {

    /**
     * Single shared instance; every field besides it is static, so any other instance would share
     * the same state anyway.
     */
    public static final CrashHandler INSTANCE = new CrashHandler();

    /**
     * Needed both for preferences and for starting the crash activity; while it is null,
     * uncaughtException only logs and passes the crash on to defaultExceptionHandler.
     */
    public static Application application;

    public static int startedActivityCount = 0;
    public static boolean isForeground = true;

    @Override
    public void onActivityStarted(Activity activity) {
        // Rises on each start and falls on each stop, so it counts the activities currently
        // between onStart and onStop.
        startedActivityCount++;
        isForeground = (startedActivityCount == 0);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivityCount--;
        isForeground = (startedActivityCount == 0);
    }

    /**
     * Every exit path of uncaughtException ends by calling this handler when it is non-null; when
     * it is null, nothing runs after the logging or the crash-activity start.
     */
    public static Thread.UncaughtExceptionHandler defaultExceptionHandler;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (application == null) {
            Log.e("HakiUncaughtExceptionHandler", "Application is null, cannot proceed.");
            if (defaultExceptionHandler != null) {
                defaultExceptionHandler.uncaughtException(thread, throwable);
            }
            return;
        }

        SharedPreferences crashHandlerPrefs = application.getSharedPreferences("HAKI_CRASH_HANDLER", Context.MODE_PRIVATE);
        // -1 marks that no crash has been stored yet; now minus -1 is far above 3000, so the first
        // crash never counts as a repeat.
        long lastCrashTimestamp = crashHandlerPrefs.getLong("LAST_CRASH_TIMESTAMP", -1);
        long nowTimestamp = new Date().getTime();

        // Crash-loop guard: a crash within 3000 ms of the stored one skips the crash activity,
        // e.g. stored 10000 and now 12500 gives 2500 < 3000. The <= check keeps a stored time that
        // lies in the future, as after a clock change, from counting as recent.
        if(lastCrashTimestamp <= nowTimestamp && (nowTimestamp - lastCrashTimestamp) < (1000 * 3)) {
            Log.e("HakiUncaughtExceptionHandler", "App đã crash gần đây, không khởi chạy error activity để tránh vòng lặp. Kiểm tra xem app có crash ngay từ khởi tạo hay không?", throwable);
            Log.i("HakiUncaughtExceptionHandler", "Su dung: " + defaultExceptionHandler + " -> " + thread);
            if (defaultExceptionHandler != null) {
                defaultExceptionHandler.uncaughtException(thread, throwable);
            }
            return;
        }

        // The timestamp is stored before the crash screen is launched, so a crash raised by that
        // screen will find it. commit() writes synchronously, unlike apply(), so the value reaches
        // disk before the process ends.
        SharedPreferences.Editor editor = application.getSharedPreferences("HAKI_CRASH_HANDLER", Context.MODE_PRIVATE).edit();
        editor.putLong("LAST_CRASH_TIMESTAMP", new Date().getTime());
        editor.commit();

        String currentProcessName = null;
        // /proc/self/cmdline holds the current process name; a read failure leaves
        // currentProcessName null, and null is handled like the main process.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/cmdline"))) {
            currentProcessName = reader.readLine().trim();
        } catch (IOException ignored) {}

        // A name containing the crash handler process suffix means the crash happened inside the
        // crash screen's own process, which the else branch sends to the default handler.
        if (currentProcessName == null || !currentProcessName.contains(":haki_activity_crash_handler_process")) {
            // A crash while the application is being bound must not start the crash activity
            Throwable cause = throwable;
            // The whole cause chain is walked, so a bind-time frame nested inside a wrapped cause
            // also blocks the crash screen.
            while (cause != null) {
                for (StackTraceElement element : cause.getStackTrace()) {
                    if (element.getClassName().equals("android.app.ActivityThread") && element.getMethodName().equals("handleBindApplication")) {
                        Log.e("HakiUncaughtExceptionHandler", "Stack trace có dấu hiệu xung đột, không khởi chạy custom activity!", throwable);
                        if (defaultExceptionHandler != null) {
                            defaultExceptionHandler.uncaughtException(thread, throwable);
                        }
                        return;
                    }
                }
                cause = cause.getCause();
            }
        } else {
            // Crash inside the crash handler process itself
            Log.e("HakiUncaughtExceptionHandler", "Stack trace có dấu hiệu xung đột, không khởi chạy custom activity!", throwable);
            if (defaultExceptionHandler != null) {
                defaultExceptionHandler.uncaughtException(thread, throwable);
            }
            return;
        }

        long timestamp = new Date().getTime();
        // Hands off when isForeground is set and the last non-crash activity was created more than
        // 500 ms ago: created at 1000 and crashing at 1600 gives 1000 < 1100, so no crash screen.
        // Only a crash within 500 ms of an activity creation, or one while isForeground is false,
        // gets past this point.
        if (isForeground && lastActivityStartedTime < timestamp - 500) {
            if (defaultExceptionHandler != null) {
                defaultExceptionHandler.uncaughtException(thread, throwable);
            }
            return;
        }

        Intent intent = new Intent(application, HakiCrashHandlerActivity.class);
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        String stackTraceString = sw.toString();

        // Caps the extra at 1024*128-1 = 131071 characters: the trace is cut to 131047 characters
        // and the 24-character marker is appended, landing exactly on the cap and keeping the
        // Intent small enough to cross to another process.
        if (stackTraceString.length() > 1024 * 128 - 1) {
            stackTraceString = stackTraceString.substring(0, 1024 * 128 - 24 - 1) + " [stack trace too large]";
        }

        intent.putExtra("com.android.haki.EXTRA_STACK_TRACE", stackTraceString);
        // NEW_TASK is required when starting an activity from the Application context; CLEAR_TASK
        // drops the existing task so the crash screen starts on its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (application != null) {
            application.startActivity(intent);
        }

        try {
            // The 500 ms pause gives the start request time to be dispatched before the default
            // handler runs; an interrupt only shortens the wait.
            Thread.sleep(500);
        } catch (InterruptedException ignored) {}
        if (defaultExceptionHandler != null) {
            defaultExceptionHandler.uncaughtException(thread, throwable);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {}
    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {}


    @Override
    public void onActivityPreResumed(Activity activity) {}
    @Override
    public void onActivityPostResumed(Activity activity) {}

    @Override
    public void onActivityPreStopped(Activity activity) {}
    @Override
    public void onActivityPostStopped(Activity activity) {}
    @Override
    public void onActivityPreStarted(Activity activity) {}
    @Override
    public void onActivityPostStarted(Activity activity) {}



    /**
     * The six ad request callbacks have no effect in this module.
     */
    @Override
    public void onRequestStarted(Placement placement, AdSession session) {

    }

    @Override
    public void onRequestSent(Placement placement, AdSession session) {

    }

    @Override
    public void onResponseReceived(Placement placement, AdSession session) {

    }

    @Override
    public void onRequestFailed(Placement placement, AdSession session) {

    }

    @Override
    public void onRequestCompleted(Placement placement, AdSession session) {

    }

    @Override
    public void onRequestCancelled(Placement placement, AdSession session) {
    }


    @Override
    public void onAttached(HakiApplication config, ModuleHost handler) {

    }

    @Override
    public void onApplicationReady(android.app.Application app) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Every activity except the crash screen updates the time, so opening the crash screen
        // does not refresh the 500 ms window checked in uncaughtException.
        if(!activity.getClass().equals(HakiCrashHandlerActivity.class)) {
            lastActivityStartedTime = (new Date()).getTime();
        }
    }

    /**
     * Millisecond creation time of the latest non-crash activity; it is 0 until one is created,
     * which puts any crash far outside the 500 ms window.
     */
    public static long lastActivityStartedTime;

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Save-state handling goes to AdDialog; the pre and post variants further down do the same
        // through their own AdDialog methods.
        AdDialog.onSaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void dispatchLifecycleEvent(Activity activity, androidx.lifecycle.Lifecycle.Event lifecycleEvent) {
        AdDialog.onLifecycleEvent(activity, lifecycleEvent);
    }

    @Override
    public void onSessionStarted(AdSession session) {

    }

    @Override
    public void onEventRecorded(String event, Exception exception, Bundle bundle) {
        // Only the bundle and the event name reach AdDialog.reportError; the exception argument is
        // not passed on.
        AdDialog.reportError(bundle, event);
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {

    }

    @Override
    public void onLogged(String event, Throwable throwable, Bundle bundle) {

    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {
        AdDialog.onPreSaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {
        AdDialog.onPostSaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {

    }

    @Override
    public void onActivityPostPaused(Activity activity) {

    }

    @Override
    public void onSessionCreated(AdSession session) {

    }

    @Override
    public void onSessionPaused(AdSession session) {

    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {

    }

    @Override
    public void onSessionResumed(AdSession session) {

    }

    @Override
    public void onSessionStopped(AdSession session) {

    }

    @Override
    public void onSessionDestroyed(AdSession session) {

    }



}
