package spans

import com.airbnb.epoxy.EpoxyModel

/**
 * The span sizes of the grid lists' models (R8 merged these lambdas into one class; the code names it
 * spans.SpanSizeCallback, span.SpanSizeCallback and, in Kotlin, layout.SpanSizeProvider). [kind] 27 puts
 * a model in one cell (a theme in the grid); the others (26 banners, carousels, titles and inline ads,
 * 13 inline ads of the see-all lists) take the whole row.
 */
class SpanSizeCallback(private val kind: Int) : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        if (kind == 27) 1 else totalSpanCount
}
