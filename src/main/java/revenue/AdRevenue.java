package revenue;

import android.view.View;

/**
 * What the native ad views do when dismissed.
 */
public final class AdRevenue {
    private AdRevenue() {
    }

    /** Takes a native ad's part off screen. */
    public static void dismissView(View view) {
        view.setVisibility(View.GONE);
    }
}
