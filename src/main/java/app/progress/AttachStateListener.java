/*
 * Listener that runs a callback when a view leaves its window and, if asked, unregisters itself
 * afterwards so the callback fires only once. Attaching to a window is ignored.
 */
package app.progress;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Function1 callback;
    public final boolean removeOnDetach;

    public AttachStateListener(Function1 function1, boolean z) {
        this.callback = function1;
        this.removeOnDetach = z;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.callback.invoke(v);
        // Removal happens after the callback, so the callback still runs on this detach when the
        // listener is one-shot.
        if (this.removeOnDetach) {
            v.removeOnAttachStateChangeListener(this);
        }
    }
}
