package ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * The default bodies of the module callbacks (app.lifecycle.LifecycleModule) that the modules hand
 * on to: saving state, an activity's Lifecycle.Event and a logged event or error. The defaults do
 * nothing. The minifier merged them into one class, and each module's code names them its own way
 * (CrashHandler, InstallReferrerPlugin, EmergencyUpdateObserver, AppOpenManager), so every name a
 * module calls is kept here.
 */
public final class AdDialog {

    private AdDialog() {
    }

    /** Default for onActivitySaveInstanceState. */
    public static void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    /** Default for onActivityPreSaveInstanceState. */
    public static void onPreSaveInstanceState(Activity activity, Bundle outState) {
    }

    /** Default for onActivityPostSaveInstanceState. */
    public static void onPostSaveInstanceState(Activity activity, Bundle outState) {
    }

    /** Default for dispatchLifecycleEvent. */
    public static void onLifecycleEvent(Activity activity, Lifecycle.Event event) {
    }

    /** Default for onEventRecorded and onLogged. */
    public static void reportError(Bundle bundle, String name) {
    }

    public static void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        onSaveInstanceState(activity, outState);
    }

    public static void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        onPreSaveInstanceState(activity, outState);
    }

    public static void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        onPostSaveInstanceState(activity, outState);
    }

    public static void onActivityStateChanged(Activity activity, Lifecycle.Event event) {
        onLifecycleEvent(activity, event);
    }

    public static void onEventFailed(Bundle bundle, String name) {
        reportError(bundle, name);
    }

    public static void handleSaveInstanceState(Activity activity, Bundle outState) {
        onSaveInstanceState(activity, outState);
    }

    public static void handlePreSaveInstanceState(Activity activity, Bundle outState) {
        onPreSaveInstanceState(activity, outState);
    }

    public static void handlePostSaveInstanceState(Activity activity, Bundle outState) {
        onPostSaveInstanceState(activity, outState);
    }

    public static void handleLifecycleEvent(Activity activity, Lifecycle.Event event) {
        onLifecycleEvent(activity, event);
    }

    public static void handleException(Bundle bundle, String name) {
        reportError(bundle, name);
    }

    public static void save(Activity activity, Bundle outState) {
        onSaveInstanceState(activity, outState);
    }

    public static void preSave(Activity activity, Bundle outState) {
        onPreSaveInstanceState(activity, outState);
    }

    public static void postSave(Activity activity, Bundle outState) {
        onPostSaveInstanceState(activity, outState);
    }

    public static void lifecycleChanged(Activity activity, Lifecycle.Event event) {
        onLifecycleEvent(activity, event);
    }

    public static void putTag(Bundle bundle, String name) {
        reportError(bundle, name);
    }
}
