/*
 * Defines the category record and five reserved negative ids for built-in tabs; each companion
 * getter builds a category from one of these ids.
 */
package com.ct3.data.model

import kotlinx.serialization.Serializable

const val CATEGORY_HOT: Long = -1L
const val CATEGORY_VIP: Long = -2L
const val CATEGORY_LIVE: Long = -3L
const val CATEGORY_HOME: Long = -4L
const val CATEGORY_COLLECTION: Long = -5L

/**
 * Implements both kotlinx and Java serialization; defaults let decoding omit every field except
 * id, and categorySuggest may be null or empty.
 */
@Serializable
data class CategoryModel(
    val id: Long,
    val name: String = "",
    val nameId: String = "",
    val thumbnailUrl: String? = null,
    val thumbnailHorizontalUrl: String = "",
    val categorySuggest: List<Long>? = emptyList()
): java.io.Serializable {
    companion object {
        /**
         * Each get() builds a fresh instance on every access, yet data-class equality makes
         * repeated results compare equal.
         */
        val hotCategory get() = CategoryModel(CATEGORY_HOT, "\uD83D\uDD25 HOT", "HOT", "https://images.example/CT3/Category_thumbnail/tabHot.png",)
        val vipCategory get() = CategoryModel(CATEGORY_VIP, "\uD83D\uDC51 VIP", "VIP")
        val liveCategory get() = CategoryModel(CATEGORY_LIVE, "\uD83D\uDC41\uFE0F Live", "Live")
        val homeCategory get() = CategoryModel(CATEGORY_HOME, "\uD83C\uDFE0 Home", "Home")
        val collectionCategory get() = CategoryModel(CATEGORY_COLLECTION, "Collection", "Collection", "https://images.example/CT3/Category_thumbnail/tabCollection.png")
    }
}
