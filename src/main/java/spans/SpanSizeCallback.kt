package spans

import com.airbnb.epoxy.EpoxyModel

/**
 * The span size of a list cell in the app's Epoxy grids, by kind: 27 = one cell (a theme tile), any
 * other kind (26, 13, 5: headers, carousels, inline ads) = the whole row.
 */
class SpanSizeCallback(val kind: Int) : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        if (kind == 27) 1 else totalSpanCount
}
