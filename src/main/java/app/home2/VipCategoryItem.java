/*
 * Supplies the shared VIP tab item, built once from the companion's vip category with no limit; it
 * is the last tab HomeTabsBinder adds.
 */
package app.home2;

import com.ct3.data.model.CategoryModel;

public final class VipCategoryItem extends CategoryItem {
    public static final VipCategoryItem VIP = new VipCategoryItem(CategoryModel.Companion.getVipCategory(), null);

    public VipCategoryItem(CategoryModel categoryModel, Integer num) {
        super(categoryModel, num);
    }
}
