/*
 * Draws Material-style dividers between RecyclerView items. The constructor reads the color,
 * thickness, leading and trailing insets and the last-divider flag from the MaterialDivider styled
 * attributes, then tints a ShapeDrawable with that color. getItemOffsets reserves dividerSize
 * pixels after each qualifying item, and onDraw paints the drawable into that space using each
 * child's decorated bounds, translation and alpha. Both go through shouldDrawDivider, so reserved
 * space and painted dividers always match. Orientation is fixed at 1, which selects the vertical
 * layout: space below each item, with horizontal lines.
 */
package app.recycler.decor;

import com.google.android.material.resources.MaterialResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.internal.ViewUtils;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Rect bounds = new Rect();
    public ShapeDrawable dividerDrawable;
    public int dividerSize;
    public int leadingOffset;
    public int trailingOffset;
    public boolean drawLastDivider;
    public int dividerColor;
    public final int orientation;

    public DividerItemDecoration(final Context context) {
        final TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, null, R.styleable.MaterialDivider, 2130969477, 2132083822);
        this.dividerColor = MaterialResources.getColorStateList(context, attributes, 0).getDefaultColor();
        // Falls back to a dimension resource when the style gives no thickness.
        this.dividerSize = attributes.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(2131165798));
        this.leadingOffset = attributes.getDimensionPixelOffset(2, 0);
        this.trailingOffset = attributes.getDimensionPixelOffset(1, 0);
        // Defaults to true, so the last item gets a divider unless the style turns it off.
        this.drawLastDivider = attributes.getBoolean(4, true);
        // The TypedArray is recycled once every value has been read, so it must not be touched
        // afterwards.
        attributes.recycle();
        final ShapeDrawable dividerDrawable = new ShapeDrawable();
        dividerDrawable.setTint(this.dividerColor = this.dividerColor);
        this.dividerDrawable = dividerDrawable;
        // Always 1, which selects the bottom-offset and horizontal-line branches below.
        this.orientation = 1;
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        // Starts from zero so that items without a divider get no extra space.
        rect.set(0, 0, 0, 0);
        if (this.shouldDrawDivider(recyclerView, view)) {
            if (this.orientation == 1) {
                rect.bottom = this.dividerSize;
            }
            else if (ViewUtils.isLayoutRtl(recyclerView)) {
                rect.left = this.dividerSize;
            }
            else {
                rect.right = this.dividerSize;
            }
        }
    }

    // Draws a divider for each child that should have one.
    @Override
    public final void onDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        // Nothing is drawn without a layout manager, since the decorated bounds come from it.
        if (recyclerView.getLayoutManager() == null) {
            return;
        }
        final int orientation = this.orientation;
        final Rect bounds = this.bounds;
        if (orientation == 1) {
            canvas.save();
            int left;
            int right;
            // With clipToPadding the drawing area shrinks to the padded box and the canvas is
            // clipped, so dividers stay out of the padding; restore undoes the clip.
            if (recyclerView.getClipToPadding()) {
                final int paddingLeft = left = recyclerView.getPaddingLeft();
                right = recyclerView.getWidth() - recyclerView.getPaddingRight();
                canvas.clipRect(paddingLeft, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
            }
            else {
                right = recyclerView.getWidth();
                left = 0;
            }
            final boolean isRtl = ViewUtils.isLayoutRtl(recyclerView);
            final int leadingOffset = this.leadingOffset;
            // Insets swap sides in RTL. For example, width 1080, no padding, leading 16 and
            // trailing 8 give 16..1072 in LTR and 8..1064 in RTL.
            final int dividerLeft = left + (isRtl ? this.trailingOffset : leadingOffset);
            final int dividerRight = right - (isRtl ? leadingOffset : this.trailingOffset);
            for (int childCount = recyclerView.getChildCount(), i = 0; i < childCount; ++i) {
                final View child = recyclerView.getChildAt(i);
                if (this.shouldDrawDivider(recyclerView, child)) {
                    recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                    // The divider fills the bottom dividerSize pixels of the decorated bounds,
                    // shifted by the child's Y translation so it follows animations. For example,
                    // bounds.bottom 300, translationY 12.4 and size 2 give 310..312.
                    final int dividerBottom = bounds.bottom + Math.round(child.getTranslationY());
                    this.dividerDrawable.setBounds(dividerLeft, dividerBottom - this.dividerSize, dividerRight, dividerBottom);
                    // Alpha follows the child: a child alpha of 0.5 gives round(127.5) = 128.
                    this.dividerDrawable.setAlpha(Math.round(child.getAlpha() * 255.0f));
                    this.dividerDrawable.draw(canvas);
                }
            }
            canvas.restore();
        }
        else {
            canvas.save();
            int bottom;
            int top;
            if (recyclerView.getClipToPadding()) {
                final int paddingTop = recyclerView.getPaddingTop();
                final int clipBottom = bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                top = paddingTop;
                canvas.clipRect(recyclerView.getPaddingLeft(), paddingTop, recyclerView.getWidth() - recyclerView.getPaddingRight(), clipBottom);
            }
            else {
                bottom = recyclerView.getHeight();
                top = 0;
            }
            final int leadingOffset2 = this.leadingOffset;
            final int trailingOffset2 = this.trailingOffset;
            final int dividerTop = top + leadingOffset2;
            final int dividerBottom = bottom - trailingOffset2;
            final boolean isRtl2 = ViewUtils.isLayoutRtl(recyclerView);
            for (int childCount2 = recyclerView.getChildCount(), j = 0; j < childCount2; ++j) {
                final View child2 = recyclerView.getChildAt(j);
                if (this.shouldDrawDivider(recyclerView, child2)) {
                    recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(child2, bounds);
                    final int round = Math.round(child2.getTranslationX());
                    int right;
                    int left;
                    // In RTL the divider sits on the left edge of the bounds, otherwise on the
                    // right edge; both are moved by the child's rounded X translation.
                    if (isRtl2) {
                        left = bounds.left + round;
                        right = this.dividerSize + left;
                    }
                    else {
                        right = round + bounds.right;
                        left = right - this.dividerSize;
                    }
                    this.dividerDrawable.setBounds(left, dividerTop, right, dividerBottom);
                    this.dividerDrawable.setAlpha(Math.round(child2.getAlpha() * 255.0f));
                    this.dividerDrawable.draw(canvas);
                }
            }
            canvas.restore();
        }
    }

    /**
     * Position -1 (RecyclerView.NO_POSITION) gets no divider. The last adapter item is skipped
     * only when drawLastDivider is false. With no adapter, isLast is false, so every child that
     * has a position qualifies.
     */
    public final boolean shouldDrawDivider(final RecyclerView recyclerView, final View view) {
        final int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        final boolean isLast = adapter != null && childAdapterPosition == adapter.getItemCount() - 1;
        return childAdapterPosition != -1 && (!isLast || this.drawLastDivider);
    }
}
