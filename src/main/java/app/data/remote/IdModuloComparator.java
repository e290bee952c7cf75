/*
 * Orders models by the remainder of their id, picked by mode: avatars by id % 11, buttons by id %
 * 5 and tags by id % 3.
 */
package app.data.remote;

import com.ct3.data.model.AvatarModel;
import com.ct3.data.model.ButtonModel;
import com.ct3.data.model.TagModel;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class IdModuloComparator implements Comparator {

    public final int mode;

    public IdModuloComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return ComparisonsKt.compareValues(((AvatarModel) obj).getId() % 11, ((AvatarModel) obj2).getId() % 11);
            case 1:
                // Button ids 7 and 10 give 2 and 0, so 10 sorts first. Ids with equal remainders,
                // like 3 and 8, compare as 0.
                return ComparisonsKt.compareValues(((ButtonModel) obj).getId() % 5, ((ButtonModel) obj2).getId() % 5);
            default:
                return ComparisonsKt.compareValues(((TagModel) obj).getId() % 3, ((TagModel) obj2).getId() % 3);
        }
    }
}
