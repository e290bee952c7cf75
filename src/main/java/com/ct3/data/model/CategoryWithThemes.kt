/*
 * Pairs one category with its themes; themes default to an empty list.
 */
package com.ct3.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CategoryWithThemes(
    val category: CategoryModel,
    val themes: List<ThemeModel> = emptyList()
)
