package app.category.sort

/** The sort order the category popup offers, under the name the popup's caller uses. */
typealias CategorySortType = sorting.SortOrder
