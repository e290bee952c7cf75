/*
 * Holds a set of closeables for a view model, and its clear is only allowed on the main thread.
 */
package app.viewmodel;

import android.os.Looper;

import androidx.media3.exoplayer.y_2;

import java.util.HashSet;
import java.util.Iterator;

import threads.MainThreadHolder;

public final class ViewModelCloseables {
    public final HashSet closeables = new HashSet();

    public final void clear() {
        // The main thread is cached once in a shared static and reused by later calls.
        if (MainThreadHolder.mainThread == null) {
            MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainThreadHolder.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        // An empty set returns immediately after the thread check.
        if (!it.hasNext()) {
            return;
        }
        throw y_2.f(it);
    }
}
