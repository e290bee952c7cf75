/*
 * DiffUtil callback with two behaviours. Mode 0 compares StarModels: items are the same when their
 * values match, and contents are the same when currentRating matches. Any other mode compares
 * Epoxy models by id and by equals. Only mode 1 returns an Epoxy DiffPayload wrapping the old
 * model. Every other mode uses DiffUtil's default payload.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import com.airbnb.epoxy.EpoxyModel;

public final class StarModelDiffCallback extends DiffUtil.ItemCallback {
    public final int mode;

    public StarModelDiffCallback(int i) {
        this.mode = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                StarModel starModel = (StarModel) obj;
                StarModel starModel2 = (StarModel) obj2;
                Intrinsics.checkNotNullParameter(starModel, "oldItem");
                Intrinsics.checkNotNullParameter(starModel2, "newItem");
                // Example: old (3,2) and new (3,4) are the same item with different contents, so
                // star 3 is rebound.
                return starModel.currentRating == starModel2.currentRating;
            default:
                return ((EpoxyModel) obj).equals((EpoxyModel) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                StarModel starModel = (StarModel) obj;
                StarModel starModel2 = (StarModel) obj2;
                Intrinsics.checkNotNullParameter(starModel, "oldItem");
                Intrinsics.checkNotNullParameter(starModel2, "newItem");
                // Only value identifies a star, so the five stars keep their positions while the
                // rating changes.
                return starModel.value == starModel2.value;
            default:
                return ((EpoxyModel) obj).id() == ((EpoxyModel) obj2).id();
        }
    }

    @Override
    public Object getChangePayload(Object obj, Object obj2) {
        switch (mode) {
            case 1:
                return new com.airbnb.epoxy.DiffPayload((EpoxyModel) obj);
            default:
                return super.getChangePayload(obj, obj2);
        }
    }
}
