/*
 * Holds a RecyclerView item view and adds no binding of its own.
 */
package app.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public ItemViewHolder(View view) {
        super(view);
    }
}
