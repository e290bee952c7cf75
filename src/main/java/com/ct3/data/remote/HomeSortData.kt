/*
 * Holds the Long ids Gson reads from the JSON keys trending and category, each defaulting to
 * empty.
 */
package com.ct3.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeSortData(
    @SerializedName("trending")
    val trending: List<Long> = emptyList(),
    @SerializedName("category")
    val category: List<Long> = emptyList()
)
