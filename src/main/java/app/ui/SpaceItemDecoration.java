package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds equal spacing around each item in a RecyclerView.
 *
 * @param spacing The size (in pixels) of the gap applied on all four sides.
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in pixels applied to every side of every item.
     */
    public final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Sets a uniform offset [spacing] on all four sides of each child view.
     */
    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        // Neighbouring items each add their own spacing, so the gap between two items is double
        // the edge gap. Example: spacing 8 gives 16 px between items and 8 px at the outer edges.
        outRect.set(
                spacing, // left
                spacing, // top
                spacing, // right
                spacing  // bottom
        );
    }
}
