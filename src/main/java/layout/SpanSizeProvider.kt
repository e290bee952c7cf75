package layout

/** The grids' span-size callback under the name the Kotlin list builders use. */
typealias SpanSizeProvider = spans.SpanSizeCallback
