/*
 * Adds a categoryId equality filter for the held category to a Postgrest filter builder. invoke
 * casts its argument to PostgrestFilterBuilder and reads the builder's params map. Under
 * categoryId it stores the listOfOne result for "eq." plus the id, followed by any values already
 * there. Both switch branches do this; only mode 0 first checks that the category is not null.
 */
package app.data.remote;

import com.ct3.data.model.CategoryModel;

import io.github.jan.supabase.postgrest.query.filter.FilterOperator;
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CategoryThemeFilter implements Function1 {
    public final int mode;
    public final CategoryModel category;

    public CategoryThemeFilter(CategoryModel categoryModel, int mode) {
        this.mode = mode;
        this.category = categoryModel;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        List emptyList = CollectionsKt.emptyList();
        CategoryModel categoryModel = this.category;
        int mode = this.mode;
        PostgrestFilterBuilder builder = (PostgrestFilterBuilder) object;
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(categoryModel, "$category");
                    Intrinsics.checkNotNullParameter(builder, "$this$getThemes");
                    Map map = builder.get_params();
                    // 4 & 2 is 0, so map stays the builder's own params map, and the put below
                    // changes the builder itself.
                    if ((4 & 2) != 0) {
                        map = new LinkedHashMap();
                    }
                    Intrinsics.checkNotNullParameter(builder.getPropertyConversionMethod(), "propertyConversionMethod");
                    Intrinsics.checkNotNullParameter(map, "_params");
                    Long id = categoryModel.getId();
                    FilterOperator[] operators = FilterOperator.values();
                    // The key is looked up in the copy made by toMap. If the key is absent, the
                    // empty list is used, so the first filter leaves only the new value.
                    List list = (List) MapsKt.toMap(map).get("categoryId");
                    if (list == null) {
                        list = emptyList;
                    }
                    // With id 7 the string is "eq.7", and it lands before earlier values such as
                    // "neq.3"; a null id yields "eq.null".
                    map.put("categoryId", CollectionsKt.plus(com.bumptech.glide.d_2.listOfOne("eq." + id), list));
                    return unit;
                }
            default:
                {
                    // This branch skips the category null check, so a null category fails at getId
                    // instead.
                    Intrinsics.checkNotNullParameter(builder, "$this$getThemes");
                    Map map2 = builder.get_params();
                    if ((4 & 2) != 0) {
                        map2 = new LinkedHashMap();
                    }
                    Intrinsics.checkNotNullParameter(builder.getPropertyConversionMethod(), "propertyConversionMethod");
                    Intrinsics.checkNotNullParameter(map2, "_params");
                    Long id2 = categoryModel.getId();
                    FilterOperator[] operators2 = FilterOperator.values();
                    List list2 = (List) MapsKt.toMap(map2).get("categoryId");
                    if (list2 == null) {
                        list2 = emptyList;
                    }
                    map2.put("categoryId", CollectionsKt.plus(com.bumptech.glide.d_2.listOfOne("eq." + id2), list2));
                    return unit;
                }
        }
    }
}
