package dto

import kotlinx.serialization.Serializable

/** A row of the content server's ct3_avatar table. */
@Serializable
data class AvatarDTO(
    val avatarId: Long,
    val avatarUrl: String,
)
