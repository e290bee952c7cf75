package layout

/** The grids' span-size callback under the name ads.admob.ViewActionHandler imports (first-commit import kept). */
typealias SpanSizeProvider = spans.SpanSizeCallback
