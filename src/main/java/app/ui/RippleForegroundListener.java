/*
 * Gives a view a ripple foreground drawn over a content drawable, clipped to a rounded rectangle
 * and shown in one color taken from a color resource. The listener ignores the view and bounds it
 * receives. On every reported layout change it builds a new RippleDrawable on target, replacing
 * whatever foreground target had.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import app.context.AppContextHolder;

/**
 * Sets a ripple foreground on the target view whenever its layout changes.
 */
public final class RippleForegroundListener implements View.OnLayoutChangeListener {

    /**
     * Drawn as the ripple's content layer, beneath the ripple effect.
     */
    public final Drawable content;
    public final View target;
    /**
     * A color resource id, resolved through the application context on every layout change rather
     * than kept as a color.
     */
    public final int colorRes;
    /**
     * Corner radius in pixels for the mask, which keeps the ripple inside rounded corners of this
     * size.
     */
    public final float cornerRadius;

    public RippleForegroundListener(Drawable content,View target, int colorRes, float cornerRadius) {
        this.content = content;
        this.target = target;
        this.colorRes = colorRes;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {

        View rippleView = target;
        // Eight single-attribute state specs. Every spec maps to the same color below, so
        // whichever one matches, the ripple color stays the same.
        int[][] states = new int[8][];
        int[] pressed = new int[]{android.R.attr.state_pressed};
        states[0] = pressed;
        int[] focused = new int[]{android.R.attr.state_focused};
        states[1] = focused;
        int[] windowFocused = new int[]{android.R.attr.state_window_focused};
        states[2] = windowFocused;
        int[] enabled = new int[]{android.R.attr.state_enabled};
        states[3] = enabled;
        int[] activated = new int[]{android.R.attr.state_activated};
        states[4] = activated;
        int[] accelerated = new int[]{android.R.attr.state_accelerated};
        states[5] = accelerated;
        int[] dragCanAccept = new int[]{android.R.attr.state_drag_can_accept};
        states[6] = dragCanAccept;
        int[] dragHovered = new int[]{android.R.attr.state_drag_hovered};
        states[7] = dragHovered;

        // Every state gets the same ripple color
        Integer[] array = new Integer[states.length];
        for (int i = 0; i < states.length; i++) {
            int[] state = states[i];
            // Resolved with no theme, once for each of the eight states.
            array[i] = AppContextHolder.getContext().getResources().getColor(colorRes, null);
        }
        Integer[] boxedColors = array;

        int count = boxedColors.length;
        int[] colors = new int[count];
        // Unboxes the colors into the int array that ColorStateList takes. The two arrays must be
        // the same length, which holds because both are sized from states.length.
        for(int index = 0; index < count; ++index) {
            colors[index] = boxedColors[index];
        }

        ColorStateList colorStateList = new ColorStateList(states, colors);

        GradientDrawable maskDrawable = new GradientDrawable();
        maskDrawable.setCornerRadius(cornerRadius);
        // RippleDrawable uses only the mask's shape and alpha, so opaque white lets the ripple
        // fill the whole rounded area.
        maskDrawable.setColor(Color.WHITE);

        rippleView.setForeground(
                new RippleDrawable(colorStateList, content, maskDrawable)
        );
    }
}
