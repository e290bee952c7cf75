/*
 * Holds a decoded category row in which every field except id falls back to a default when absent,
 * and copies it into a CategoryModel.
 */
package dto

import com.ct3.data.model.CategoryModel
import kotlinx.serialization.Serializable

/** A row of the content server's ct3_categories table. */
@Serializable
data class CategoryDTO(
    val id: Long,
    val name: String = "",
    val nameId: String = "",
    val thumbnailUrl: String? = null,
    val thumbnailHorizontalUrl: String = "",
    val categorySuggest: List<Long>? = emptyList(),
) {
    /**
     * Arguments are positional, so their order must follow CategoryModel's constructor;
     * categorySuggest may be null as well as empty.
     */
    fun toCategoryModel() = CategoryModel(id, name, nameId, thumbnailUrl, thumbnailHorizontalUrl, categorySuggest)
}
