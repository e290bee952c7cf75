package app.callbacks;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * What a lifecycle module does by default with the callbacks it has no use for: nothing.
 */
public final class AdDialog {
    private AdDialog() {
    }

    public static void putTag(Bundle log, String message) {
    }

    public static void save(Activity activity, Bundle outState) {
    }

    public static void preSave(Activity activity, Bundle outState) {
    }

    public static void postSave(Activity activity, Bundle outState) {
    }

    public static void lifecycleChanged(Activity activity, Lifecycle.Event event) {
    }
}
