/*
 * Groups categories, trending themes, tags, buttons, avatars and ringtones in one value, each list
 * empty unless supplied.
 */
package com.ct3.data.model

data class StateData(
    val categories: List<CategoryModel> = emptyList(),
    val trending: List<ThemeModel> = emptyList(),
    val tags: List<TagModel> = emptyList(),
    val buttons: List<ButtonModel> = emptyList(),
    val avatars: List<AvatarModel> = emptyList(),
    val ringtones: List<Ringtone> = emptyList(),
)
