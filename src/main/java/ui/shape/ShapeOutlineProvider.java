/*
 * Supplies a view's outline from the ShapeableImageView it was built with. When that view's i
 * field is set, it creates the h drawable if needed, rounds b into a reused Rect, and copies the
 * drawable's outline.
 */
package ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import app.support.ShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    /**
     * One Rect is reused on every call, so getOutline does not allocate.
     */
    public final Rect bounds = new Rect();
    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView view) {
        super();
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // With i unset, the outline is left unchanged.
        if (this.view.i == null) {
            return;
        }

        // The drawable is created lazily from the view's shape
        if (this.view.h == null) {
            this.view.h = new ShapeDrawable(this.view.i);
        }

        this.view.b.round(this.bounds);
        this.view.h.setBounds(this.bounds);
        this.view.h.getOutline(outline);
    }
}
