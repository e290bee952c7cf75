/*
 * Keeps an overlay drawable lined up with a bottom bar's anchor view on each layout change. The
 * target's type depends on id: id 0 expects a BottomAppBar$Behavior, and any other id expects a
 * BottomBar.
 */
package layoutlisteners;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar$Behavior;

import barbase.BottomBarBase;

import bars.BottomBar;

import drawables.OverlayDrawable;

public final class BottomBarLayoutListener implements View.OnLayoutChangeListener {
    public final int id;
    public final Object target;

    public BottomBarLayoutListener(Object obj , int n) {
        this . id = n ;
        this . target = obj ;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        OverlayDrawable overlay;
        int i_arg = id;
        switch (i_arg) {
            case 0:
                ((BottomAppBar$Behavior) this.target).getClass();
                throw null;
            default:

                BottomBarBase bar = ( BottomBar ) this.target;
                View view2 = bar . anchorView ;
                // 0 is View.VISIBLE; a hidden anchor or a missing overlay leaves the overlay
                // bounds unchanged.
                if (view2.getVisibility() == 0 && (overlay = bar.overlay) != null) {
                    Rect rect = new Rect();
                    // The anchor's drawing rect is in its own coordinates, offset by its scroll
                    // position, and it becomes the overlay's bounds.
                    view2.getDrawingRect(rect);
                    overlay.setBounds(rect);
                    overlay.updateAnchor(view2, null);
                    break;
                }
                break;
        }
    }
}
