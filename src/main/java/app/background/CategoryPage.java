package app.background;

import app.home2.CategoryItem;

import com.ct3.data.model.CategoryModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

/**
 * Pairs a list of items with a separate count. The count is not derived from the list.
 */
public final class CategoryPage implements TabLayoutMediator.TabConfigurationStrategy {
    public final int count;
    public final ArrayList items;

    public CategoryPage(ArrayList items, int count) {
        this.count = count;
        this.items = items;
    }

    /** The tab labels of these categories (a list that is not an ArrayList is copied). */
    public CategoryPage(java.util.List items, int count) {
        this(new ArrayList(items), count);
    }

    /**
     * Titles each tab with its page's category name: count 0 holds CategoryModel entries (background
     * pages), any other count CategoryItem entries (home pages), as CategoryPagerAdapter does.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        CategoryModel category = count == 0
                ? (CategoryModel) items.get(position)
                : ((CategoryItem) items.get(position)).category;
        tab.setText(category.getName());
    }
}
