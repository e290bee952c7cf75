package android.support.v4.media.session;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.ui.DebouncedClickListener;
import kotlin.jvm.functions.Function0;

/**
 * The app's own view extensions, which the minifier moved under this library name: debounced
 * click, visible, gone, selected state and dp to px.
 */
public final class b_2 {

    /** Shortest time between two accepted clicks of a view, in milliseconds. */
    public static final long CLICK_INTERVAL_MS = 500L;

    private b_2() {
    }

    /** Runs the action on click, ignoring clicks that follow the last accepted one too closely. */
    public static void setDebouncedClick(View view, Function0<?> action) {
        view.setOnClickListener(new DebouncedClickListener(CLICK_INTERVAL_MS, action));
    }

    /** Default-argument bridge of {@link #setDebouncedClick}: every caller leaves the interval at its default. */
    public static void setDebouncedClickDefault(View view, int interval, Function0<?> action, int mask) {
        setDebouncedClick(view, action);
    }

    /** Shows the view. */
    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the view and frees its space. */
    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /** Marks the text selected and bold, or neither. */
    public static void setSelectedBold(TextView textView, boolean selected) {
        textView.setSelected(selected);
        textView.setTypeface(Typeface.create(textView.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** Density-independent pixels to pixels of this screen. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
