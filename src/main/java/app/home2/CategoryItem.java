/*
 * Pairs a category with an optional Integer limit as the Serializable base for the home tab items;
 * the subclasses in this package add no state of their own.
 */
package app.home2;

import com.ct3.data.model.CategoryModel;

import java.io.Serializable;

public abstract class CategoryItem implements Serializable {
    public final CategoryModel category;
    /**
     * Nullable; every item built in this package passes null.
     */
    public final Integer limit;

    public CategoryItem(CategoryModel categoryModel, Integer num) {
        this.category = categoryModel;
        this.limit = num;
    }
}
