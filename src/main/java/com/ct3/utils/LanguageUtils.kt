/*
 * Language holds two display names, an Int flagImg and a locale string; LanguageModel wraps one
 * with a selected flag that defaults to false.
 */
package com.ct3.utils

import androidx.annotation.Keep

class LanguageUtils {
    @Keep
    data class LanguageModel(
        val language: Language,
        val isSelected: Boolean = false
    )
    @Keep
    data class Language(
        val name: String,
        val nameLocale: String,
        val flagImg: Int,
        val locale: String
    )

}
