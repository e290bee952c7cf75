package dto

import kotlinx.serialization.Serializable

/** A row of the content server's ct3_button table. */
@Serializable
data class ButtonDTO(
    val buttonId: Long,
    val acceptUrl: String,
    val rejectUrl: String,
    val isPremium: Boolean = false,
)
