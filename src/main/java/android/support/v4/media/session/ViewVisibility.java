package android.support.v4.media.session;

import android.view.View;

/** Show and hide as the in-call theme code names them (b_2.I visible, b_2.t gone). */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void show(View view) {
        b_2.visible(view);
    }

    public static void hide(View view) {
        b_2.gone(view);
    }
}
