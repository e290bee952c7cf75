/*
 * Pairs one theme with a list of contact models.
 */
package com.ct3.data.model

data class ThemeContact constructor(
    val themeModel: ThemeModel,

    val contacts: List<ContactModel>,
)
