/*
 * Java-serializable contact record; id and phone are required, and themeId defaults to -1.
 */
package com.ct3.data.model

import java.io.Serializable

data class ContactModel(
    val id:Long,
    val name: String = "",
    val phone: String,
    val themeId: Long = -1
) : Serializable
