/*
 * Constant state shared by shape drawables: the shape model, tints, padding, scale, translation,
 * alpha, shadow and paint style. newDrawable makes a ShapeStateDrawable on this state and flags it
 * dirty. The copy constructor gives a state that starts with the same values.
 */
package app.support;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.overlay.OverlayProvider;

public class ShapeState extends Drawable.ConstantState {
    public ShapeAppearanceModel shapeModel;
    public ColorStateList fillTint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList rippleTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public OverlayProvider shapeAppearance;

    public float cornerRadius;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public int alpha = 255;
    public float translationX = 0f;
    public float translationY = 0f;
    public int shadowColor = 0;
    public int blurRadius = 0;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public ShapeState(ShapeAppearanceModel shapeModel) {
        this.shapeModel = shapeModel;
        this.shapeAppearance = null;
    }

    /**
     * Most fields copy references, so the model, color lists and overlay provider are shared with
     * the source.
     */
    public ShapeState(ShapeState state) {
        this.shapeModel = state.shapeModel;
        this.shapeAppearance = state.shapeAppearance;
        this.cornerRadius = state.cornerRadius;
        this.fillTint = state.fillTint;
        this.strokeTint = state.strokeTint;
        this.tintMode = state.tintMode;
        this.rippleTint = state.rippleTint;
        this.alpha = state.alpha;
        this.scaleX = state.scaleX;
        this.blurRadius = state.blurRadius;
        this.scaleY = state.scaleY;
        this.translationX = state.translationX;
        this.translationY = state.translationY;
        this.shadowColor = state.shadowColor;
        this.paintStyle = state.paintStyle;
        if (state.padding != null) {
            // The padding rect is the only field copied into a new object, so editing this state's
            // padding leaves the source alone.
            this.padding = new Rect(state.padding);
        }
    }

    @Override
    public Drawable newDrawable() {
        ShapeStateDrawable Drawable = new ShapeStateDrawable(this);
        Drawable.dirty = true;
        return Drawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // Zero reports that the drawable does not vary with any configuration change.
        return 0;
    }
}
