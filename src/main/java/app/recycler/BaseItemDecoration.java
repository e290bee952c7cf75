/*
 * Empty abstract base for RecyclerView scroll listeners; it adds no behavior.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemDecoration extends RecyclerView.OnScrollListener {
}
