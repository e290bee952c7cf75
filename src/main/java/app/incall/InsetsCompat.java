/*
 * Thin static wrappers around platform calls added in API 30, kept in their own class so that
 * callers such as InCallViewModel can reach them behind an SDK_INT check.
 */
package app.incall;

import android.graphics.Insets;
import android.telecom.Call;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsCompat {
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void doNothing() {
    }

    public static void rejectCall(Call call) {
        // Uses the Call.reject(int) overload added in API 30, so callers must check the SDK level
        // first.
        call.reject(1);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
