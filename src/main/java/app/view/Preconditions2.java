package app.view;

import android.view.View;

import app.progress.AttachStateListener;
import kotlin.jvm.functions.Function1;

/**
 * Runs code when a view leaves the window (AttachStateListener).
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Runs callback with the view each time it is detached. */
    public static void addCallback(View view, Function1 callback) {
        addFlaggedCallback(view, false, callback);
    }

    /** Runs callback with the view when it is detached; once only when once is true. */
    public static void addFlaggedCallback(View view, boolean once, Function1 callback) {
        view.addOnAttachStateChangeListener(new AttachStateListener(callback, once));
    }
}
