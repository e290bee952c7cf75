/*
 * Helpers that derive ripple colors from a ColorStateList and check state sets.
 * createColorStateList builds a three-entry list, taking each color from the input for a
 * representative state and doubling its alpha through getColorForStateWithAlpha.
 * sanitizeColorStateList substitutes a transparent list for null. isActiveState tells whether a
 * state set is both enabled and interacting.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class RippleColors {
    public static final int[] pressedState = {android.R.attr.state_pressed};
    public static final int[] focusedState = {android.R.attr.state_focused};
    public static final int[] selectedPressedState = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] selectedState = {android.R.attr.state_selected};
    public static final int[] enabledPressedState = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleColors.class.getSimpleName();

    public static ColorStateList createColorStateList(ColorStateList colorStateList) {
        // Specs are matched in order, so selected wins over focused, and the empty NOTHING spec
        // catches every other state with the pressed color.
        return new ColorStateList(new int[][]{selectedState, focusedState, StateSet.NOTHING}, new int[]{getColorForStateWithAlpha(colorStateList, selectedPressedState), getColorForStateWithAlpha(colorStateList, focusedState), getColorForStateWithAlpha(colorStateList, pressedState)});
    }

    public static int getColorForStateWithAlpha(ColorStateList colorStateList, int[] iArr) {
        // A null list yields 0, which stays fully transparent. Otherwise alpha doubles up to a cap
        // of 255, so 64 becomes 128 and 200 becomes 255.
        int color = colorStateList != null ? colorStateList.getColorForState(iArr, colorStateList.getDefaultColor()) : 0;
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // This only logs a warning: the list is returned unchanged whatever the check finds.
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(enabledPressedState, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    public static boolean isActiveState(int[] iArr) {
        boolean hasEnabled = false;
        boolean hasInteraction = false;
        // An empty array returns false. Either flag alone is not enough, so pressed without
        // enabled also gives false.
        for (int state : iArr) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasInteraction = true;
            }
        }
        return hasEnabled && hasInteraction;
    }
}
