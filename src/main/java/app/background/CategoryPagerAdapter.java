/*
 * Supplies ViewPager2 with one fragment per category, and $arity picks the page kind: 0 builds a
 * BackgroundPageFragment from a list of CategoryModel, and any other value builds a
 * HomePageFragment from a list of CategoryItem. The chosen category is passed to the page as a
 * serializable fragment argument.
 */
package app.background;

import app.home2.HomePageFragment;
import app.home2.CategoryItem;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ct3.base.BaseFragment;
import com.ct3.data.model.CategoryModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
    public final int $arity;
    public final ArrayList items;

    /**
     * The list is kept as given, not copied, so its element type must match the arity.
     */
    public CategoryPagerAdapter(ArrayList items, BaseFragment baseFragment, int arity) {
        super(baseFragment);
        this.$arity = arity;
        this.items = items;
    }

    /** The pages of these categories (a list that is not an ArrayList is copied). */
    public CategoryPagerAdapter(java.util.List items, BaseFragment baseFragment, int arity) {
        this(new ArrayList(items), baseFragment, arity);
    }

    @Override
    public final int getItemCount() {
        switch (this.$arity) {
            case 0:
                // Both arities count pages the same way, one page per list entry.
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.$arity) {
            case 0:
                // If the element type is wrong, this cast throws ClassCastException when the page
                // is created.
                CategoryModel category = (CategoryModel) this.items.get(position);
                Intrinsics.checkNotNullParameter(category, "category");
                Fragment backgroundPageFragment = new BackgroundPageFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("category", category);
                backgroundPageFragment.setArguments(bundle);
                return backgroundPageFragment;
            default:
                CategoryModel category2 = ((CategoryItem) this.items.get(position)).category;
                Intrinsics.checkNotNullParameter(category2, "category");
                Fragment homePageFragment = new HomePageFragment();
                Bundle bundle2 = new Bundle();
                // This key is "CATEGORY", while the background branch uses "category", so each
                // fragment has to read the key its own branch writes.
                bundle2.putSerializable("CATEGORY", category2);
                homePageFragment.setArguments(bundle2);
                return homePageFragment;
        }
    }
}
