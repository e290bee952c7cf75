package sorting

/** The category screen's sort orders, in the filter popup's order: the server's (popular), newest first, random. */
enum class SortOrder { POPULAR, NEWEST, RANDOM }
