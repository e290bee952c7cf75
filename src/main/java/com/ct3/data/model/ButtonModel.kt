/*
 * Button record with accept and reject asset URLs, not premium unless set.
 */
package com.ct3.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ButtonModel(
    val id: Long,
    val acceptUrl: String,
    val rejectUrl: String,
    val isPremium: Boolean = false
) : java.io.Serializable {

    companion object {
        /**
         * The accept and reject defaults are fixed JSON asset file names.
         */
        fun acceptDefault() = "answer_default.json"

        fun rejectDefault() = "cancel_default.json"
    }
}
