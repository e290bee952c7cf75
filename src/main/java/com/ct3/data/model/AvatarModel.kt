/*
 * Avatar id and URL, serializable through both kotlinx.serialization and Java serialization.
 */
package com.ct3.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AvatarModel(
    val id: Long,
    val url: String
) : java.io.Serializable {
    companion object {
        /**
         * Built from EMPTY_AVATAR_ID and a blank URL.
         */
        fun emptyAvatar() = AvatarModel(EMPTY_AVATAR_ID, "")
    }
}
