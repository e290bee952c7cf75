/*
 * Supplies the shared LIVE tab item, built once from the companion's live category with no limit;
 * HomeTabsBinder appends it after HOT.
 */
package app.home2;

import com.ct3.data.model.CategoryModel;

public final class LiveCategoryItem extends CategoryItem {
    public static final LiveCategoryItem LIVE = new LiveCategoryItem(CategoryModel.Companion.getLiveCategory(), null);

    public LiveCategoryItem(CategoryModel categoryModel, Integer num) {
        super(categoryModel, num);
    }
}
