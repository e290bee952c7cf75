/*
 * Sorts models by the position of their id in a given id list. The kind chosen at construction
 * decides whether both arguments are cast to CategoryModel or to ThemeModel.
 */
package app.home;

import com.ct3.data.model.CategoryModel;
import com.ct3.data.model.ThemeModel;

import java.util.Comparator;
import java.util.List;
import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator that orders categories (kind 0) or themes by the position of their id in a given list.
 */
public final class IdOrderComparator implements Comparator {

    public final int kind;
    public final List order;

    public IdOrderComparator(List order, int kind) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                Long idA = ((CategoryModel) a).getId();
                List list = this.order;
                // An id that is absent from the list gets index -1, so it sorts ahead of every
                // listed id. For example, with order [7, 3], the ids 3, 9, 7 sort as 9, 7, 3.
                return ComparisonsKt.compareValues(list.indexOf(idA), list.indexOf(((CategoryModel) b).getId()));
            }
            default: {
                Long idA = ((ThemeModel) a).getId();
                List list = this.order;
                return ComparisonsKt.compareValues(list.indexOf(idA), list.indexOf(((ThemeModel) b).getId()));
            }
        }
    }
}
