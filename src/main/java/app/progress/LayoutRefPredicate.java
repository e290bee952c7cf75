/*
 * Predicate over weak references to ShimmerLayout objects. It answers true for a reference to this
 * layout, and also for one whose layout has already been collected. This suits pruning both kinds
 * from a list in one pass. Both modes give the same answer.
 */
package app.progress;

import com.android.haki.view.ShimmerLayout;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutRefPredicate implements Function1 {
    public final int mode;
    public final ShimmerLayout layout;

    public LayoutRefPredicate(ShimmerLayout shimmerLayout, int i) {
        this.mode = i;
        this.layout = shimmerLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WeakReference weakReference;
        switch (this.mode) {
            case 0:
                weakReference = (WeakReference) obj;
                // A cleared reference returns null from get, so it matches too.
                return Boolean.valueOf(Intrinsics.areEqual(weakReference.get(), this.layout) || weakReference.get() == null);
            default:
                weakReference = (WeakReference) obj;
                return Boolean.valueOf(Intrinsics.areEqual(weakReference.get(), this.layout) || weakReference.get() == null);
        }
    }
}
