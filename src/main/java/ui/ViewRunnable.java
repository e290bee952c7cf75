package ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Posted on a bottom sheet's content view: once the view is attached and laid out, moves the sheet
 * holding it to state (a BottomSheetBehavior.STATE_* value; 3 = expanded, so the whole keypad shows).
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int state;

    public ViewRunnable(View view, int state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public final void run() {
        // The content sits in the dialog's sheet container, whose layout params carry the behavior.
        ViewParent parent = this.view.getParent();
        if (!(parent instanceof View)) {
            return;
        }
        ViewGroup.LayoutParams params = ((View) parent).getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setState(this.state);
            }
        }
    }
}
