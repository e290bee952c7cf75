package app.ads.config;

import com.airbnb.epoxy.EpoxyModel;

/**
 * The span-size callback of the category and image-picker grids (HakiDispatcher(13)): a model takes three
 * spans, the whole row. The minifier merged library callbacks into this class too; they stand in
 * HakiDispatcherLibraryKinds.java, outside the build.
 */
public final class HakiDispatcher implements EpoxyModel.SpanSizeOverrideCallback {

    // Selects which of the shared callbacks this instance performs.
    public final int type;

    public HakiDispatcher(int type) {
        this.type = type;
    }

    public int c(int i) {
        // Returns 3 for every argument and every type.
        return 3;
    }

    /** The span of a list model: c(totalSpanCount), the whole row of the three-column grids. */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return c(totalSpanCount);
    }
}
