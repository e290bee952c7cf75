/*
 * Builds a table once, when the class loads, that maps each AdType ordinal to a small case index
 * for switches over AdType.
 */
package ads.inline;

import com.android.haki.ads.base.AdType;

public abstract class AdTypeOrdinalMap {
    /** Maps AdType ordinals to switch case indexes. */
    public static final int[] $SwitchMap$com$android$haki$ads$base$AdType;

    static {
        // Constants not listed keep 0, and a constant missing at runtime is skipped through
        // NoSuchFieldError.
        int[] ordinals = new int[AdType.values().length];
        try {
            ordinals[AdType.BANNER_COLLAPSIBLE_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AdType.BANNER_COLLAPSIBLE_BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$android$haki$ads$base$AdType = ordinals;
    }
}
