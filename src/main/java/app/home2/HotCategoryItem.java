/*
 * Supplies the shared HOT tab item, built once from the companion's hot category with no limit;
 * HomeTabsBinder appends it after the loaded categories.
 */
package app.home2;

import com.ct3.data.model.CategoryModel;

public final class HotCategoryItem extends CategoryItem {
    public static final HotCategoryItem HOT = new HotCategoryItem(CategoryModel.Companion.getHotCategory(), null);

    public HotCategoryItem(CategoryModel categoryModel, Integer num) {
        super(categoryModel, num);
    }
}
