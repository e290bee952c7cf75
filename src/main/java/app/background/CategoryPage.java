package app.background;

import java.util.ArrayList;

/**
 * Pairs a list of items with a separate count. The count is not derived from the list.
 */
public final class CategoryPage {
    public final int count;
    public final ArrayList items;

    public CategoryPage(ArrayList items, int count) {
        this.count = count;
        this.items = items;
    }
}
