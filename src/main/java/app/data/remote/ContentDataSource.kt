/*
 * Declares the suspending calls for remote content. It has list reads of categories, tags, themes,
 * avatars, buttons and ringtones, and an increment call for avatars, buttons, themes and
 * ringtones. Every member is a suspend function, so callers need a coroutine.
 */
package app.data.remote

import com.ct3.data.model.AvatarModel
import com.ct3.data.model.ButtonModel
import com.ct3.data.model.CategoryModel
import com.ct3.data.model.CategoryWithThemes
import com.ct3.data.model.Ringtone
import com.ct3.data.model.TagModel
import com.ct3.data.model.ThemeModel
import io.github.jan.supabase.postgrest.query.PostgrestRequestBuilder

/** The remote content the screens read (ContentRepository reads it from the content server). */
interface ContentDataSource {
    suspend fun getCategories(): List<CategoryModel>

    suspend fun getTags(): List<TagModel>

    /** The categories with these ids, each with its first themes. */
    suspend fun getCategoriesWithThemes(tagNames: List<Long>): List<CategoryWithThemes>

    suspend fun getCategoryThemes(category: CategoryModel): List<ThemeModel>

    suspend fun getAvatars(): List<AvatarModel>

    suspend fun increaseAvatarCount(avatarModel: AvatarModel)

    suspend fun getButtons(): List<ButtonModel>

    suspend fun increaseButtonCount(buttonModel: ButtonModel)

    suspend fun getRingtones(): List<Ringtone>

    /**
     * The block runs with a PostgrestRequestBuilder as its receiver, so the caller shapes the
     * query there. The limit is passed apart from the block.
     */
    suspend fun fetchThemes(limit: Long, request: PostgrestRequestBuilder.() -> Unit): List<ThemeModel>

    suspend fun increaseThemeCount(theme: ThemeModel)

    suspend fun increaseRingtoneCount(ringtone: Ringtone)
}
