/*
 * A single scroller subclass whose behavior is picked by mode. Mode 0 holds a
 * CarouselLayoutManager and returns 0 from b and c and null from f. Modes 1 and 2 hold an O_2 and,
 * in h, fill the action from that object's b distances. Any override that does not handle a mode
 * defers to the superclass, so each mode changes only the methods that name it.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.N_2;
import androidx.recyclerview.widget.O_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends N_2 {

    public final int mode;
    /**
     * A CarouselLayoutManager in mode 0 and an O_2 in modes 1 and 2; each branch casts it, so a
     * target of the wrong type throws ClassCastException there.
     */
    public final Object target;

    public CarouselSmoothScroller(int i, Context context, Object obj) {
        super(context);
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.recyclerview.widget.N_2
    public final int b(View view, int i) {
        switch (this.mode) {
            case 0:
                ((CarouselLayoutManager) this.target).getClass();
                return 0;
            default:
                return super.b(view, i);
        }
    }

    @Override // androidx.recyclerview.widget.N_2
    public final int c(View view, int i) {
        switch (this.mode) {
            case 0:
                ((CarouselLayoutManager) this.target).getClass();
                return 0;
            default:
                return super.c(view, i);
        }
    }

    @Override // androidx.recyclerview.widget.N_2
    public final float d(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
            case 2:
                // Modes 1 and 2 share this value: on a 440 dpi screen it is 100 / 440 ≈ 0.227, and
                // a denser screen gives a smaller result.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.d(displayMetrics);
        }
    }

    @Override // androidx.recyclerview.widget.N_2
    public final int e(int i) {
        switch (this.mode) {
            case 1:
                // Only mode 1 caps the superclass result at 100: 250 becomes 100, while 60 passes
                // through unchanged.
                return Math.min(100, super.e(i));
            default:
                return super.e(i);
        }
    }

    @Override // androidx.recyclerview.widget.N_2
    public final PointF f(int i) {
        switch (this.mode) {
            case 0:
                ((CarouselLayoutManager) this.target).getClass();
                return null;
            default:
                return super.f(i);
        }
    }

    @Override // androidx.recyclerview.widget.N_2
    public final void h(View view, s0_2 action) {
        switch (this.mode) {
            case 1:
                O_2 snapHelper = (O_2) this.target;
                // distances holds the x and y offsets to the target view; the larger of their
                // absolute values drives the duration.
                int[] distances = snapHelper.b(snapHelper.a.getLayoutManager(), view);
                int i = distances[0];
                int i2 = distances[1];
                // The capped e result is divided by 0.3356 and rounded up; if e returns 100, 100 /
                // 0.3356 ≈ 297.97 gives 298.
                int duration = (int) Math.ceil(e(Math.max(Math.abs(i), Math.abs(i2))) / 0.3356d);
                // With a duration of zero or less, action is left as it was and the superclass
                // handling is not run.
                if (duration > 0) {
                    action.a = i;
                    action.b = i2;
                    action.c = duration;
                    action.e = this.j;
                    action.f = true;
                    return;
                }
                return;
            case 2:
                O_2 snapHelper2 = (O_2) this.target;
                RecyclerView recyclerView = snapHelper2.a;
                // Mode 2 returns early when the helper's RecyclerView field is null, leaving
                // action unchanged.
                if (recyclerView == null) {
                    return;
                }
                int[] distances2 = snapHelper2.b(recyclerView.getLayoutManager(), view);
                int i3 = distances2[0];
                int i4 = distances2[1];
                // Same formula as mode 1, but e falls to its default branch for mode 2, so the 100
                // cap does not apply here.
                int duration2 = (int) Math.ceil(e(Math.max(Math.abs(i3), Math.abs(i4))) / 0.3356d);
                if (duration2 > 0) {
                    action.a = i3;
                    action.b = i4;
                    action.c = duration2;
                    action.e = this.j;
                    action.f = true;
                    return;
                }
                return;
            default:
                super.h(view, action);
                return;
        }
    }
}
