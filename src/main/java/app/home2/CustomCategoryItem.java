/*
 * Wraps a category taken from the loaded state, as opposed to the fixed hot, live and vip items.
 */
package app.home2;

import com.ct3.data.model.CategoryModel;

public final class CustomCategoryItem extends CategoryItem {
    public CustomCategoryItem(CategoryModel categoryModel, Integer num) {
        super(categoryModel, num);
    }
}
