package app.ringtone.preview

import com.ct3.data.model.CategoryModel
import com.ct3.data.model.ThemeModel
import app.ui.LogUtils

/**
 * Loads up to 10 shuffled themes from the current theme's category (excluding the current theme),
 * appends the current theme and publishes the result.
 */
suspend fun PreviewViewModel.loadShuffledThemes(
    currentTheme: ThemeModel,
) {

    val current = listOf(currentTheme)

    // A theme with no category is looked up under id 0.
    val others = repository.getCategoryThemes(
        category = CategoryModel(currentTheme.category?.id ?: 0L)
    )
        .filter { it.id != currentTheme.id }
        .toMutableList()
    // Shuffling before take gives a different subset each load.
    others.shuffle()
    // The current theme is always last. For example, 25 others give 11 items.
    val list = others.take(10) + current

    LogUtils.logInfo(tag, "fetchData: loaded ${list.size} themes")
    mutableAvatars.value = list
}
