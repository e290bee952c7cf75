/*
 * Holds a tag's id and nullable name, serializable by kotlinx.serialization and Java.
 */
package com.ct3.data.model

import kotlinx.serialization.Serializable

@Serializable
class TagModel constructor(
    val id: Long,
    val name: String?,
) : java.io.Serializable {
    companion object {
        const val TABLE_NAME = "ct3_tag"
    }
}
