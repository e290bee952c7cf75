/*
 * Reads content lists from a Supabase Postgrest backend and bumps usage counters through
 * server-side RPC functions. Each read method selects one table, decodes the rows into DTOs or
 * models, then maps and sorts them. On any failure other than coroutine cancellation, a read
 * method prints the stack trace, reports the exception through the logger imported as AdManager,
 * and returns a fallback list. Every theme query goes through fetchThemes, and callers shape it
 * with a builder lambda. The increase methods call a server function with the item id and only
 * print failures.
 */
package app.data.remote

import app.analytics.EventLogger as AdManager
import dto.AvatarDTO
import dto.ButtonDTO
import dto.CategoryDTO
import dto.ThemeDto
import com.ct3.data.model.AvatarModel
import com.ct3.data.model.ButtonModel
import com.ct3.data.model.CategoryModel
import com.ct3.data.model.CategoryWithThemes
import com.ct3.data.model.Ringtone
import com.ct3.data.model.TagModel
import com.ct3.data.model.ThemeModel
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.query.PostgrestRequestBuilder
import io.github.jan.supabase.postgrest.rpc
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import timber.log.Timber

/**
 * Holds nothing but the client, so calls share no state and can run in any order.
 */
class ContentRepository(
    private val client: SupabaseClient,
    
) : ContentDataSource {
    override suspend fun getCategories(): List<CategoryModel> {
        return try {
            client.postgrest["ct3_categories"].select(Columns.ALL) {
                // With nullsFirst set to false, categories whose order column is null sort after
                // all numbered ones.
                order("order", order = Order.ASCENDING, nullsFirst = false)
            }.decodeList<CategoryDTO>().map { category ->
                category.toCategoryModel()
            }
        }
        catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation propagating, so a cancelled caller does not
            // carry on with an empty list.
            if (e is CancellationException) throw e
            e.printStackTrace()
            AdManager.logException(e)
            emptyList()
        }
    }

    override suspend fun getTags(): List<TagModel> {
        return try {
            // Rows decode straight into TagModel without a DTO step, and the id sorting happens on
            // the client.
            client.postgrest["ct3_tag"].select(Columns.ALL).decodeList<TagModel>()
                .sortedBy { it.id }
        }
        catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            AdManager.logException(e)
            emptyList()
        }
    }

    /**
     * Each category whose id is in tagNames gets up to 5 themes whose tag equals that id, fetched
     * one query per category. Three matched categories therefore make four requests. fetchThemes
     * catches its own errors, so one failing theme query leaves that category with an empty list
     * instead of emptying the whole result.
     */
    override suspend fun getCategoriesWithThemes(tagNames: List<Long>): List<CategoryWithThemes> {
        return try {
            client.postgrest["ct3_categories"].select(Columns.ALL) {
                filter {
                    isIn("id", tagNames)
                }
            }.decodeList<CategoryDTO>()
                .map { category -> category.toCategoryModel() }
                .map { category ->
                    CategoryWithThemes(category, fetchThemes(5L) { filter { eq("tag", category.id) } })
                }
        }
        catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            AdManager.logException(e)
            emptyList()
        }
    }

    /**
     * There is no try here because fetchThemes already returns an empty list on failure. HOT (-1)
     * returns the top 1000 themes overall, VIP (-2) the premium ones and LIVE (-3) the live ones.
     */
    override suspend fun getCategoryThemes(category: CategoryModel): List<ThemeModel> {
        // Negative ids are the built-in top lists, every other id is a tag category
        return when (category.id) {
            -1L -> fetchThemes(1000L) { order("install", order = Order.DESCENDING); order("count", order = Order.DESCENDING) }
            -2L -> fetchThemes(1000L) { filter { eq("isPremium", true) }; order("install", order = Order.DESCENDING); order("count", order = Order.DESCENDING) }
            -3L -> fetchThemes(1000L) { filter { eq("type", "LIVE") }; order("install", order = Order.DESCENDING); order("count", order = Order.DESCENDING) }
            else -> fetchThemes(1000L) { filter { eq("tag", category.id)}; order(column = "install", order = Order.DESCENDING); order(column = "count", order = Order.DESCENDING) }
        }
    }


    /**
     * Sorts avatars by id and puts AvatarModel.emptyAvatar() at index 0. Failure returns that
     * single entry, so callers always get at least one item.
     */
    override suspend fun getAvatars(): List<AvatarModel> {
        return try {
            client.postgrest["ct3_avatar"].select(Columns.ALL).decodeList<AvatarDTO>()
                .map { avatarDTO ->
                    AvatarModel(
                        id = avatarDTO.avatarId,
                        url = avatarDTO.avatarUrl
                    )
                }.sortedBy { it.id }
                .let { avatars -> listOf(AvatarModel.emptyAvatar()) + avatars }
        }
        catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            AdManager.logException(e)
            listOf(
                AvatarModel.emptyAvatar()
            )
        }
    }

    /**
     * Sends the avatar id as data_id to the server function. Errors are printed but not reported
     * to the logger, and the method returns nothing.
     */
    override suspend fun increaseAvatarCount(avatarModel: AvatarModel) {
        try {
            client.postgrest.rpc("increase_avatar_count", parameters = buildJsonObject { put("data_id",avatarModel.id) })
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun getButtons(): List<ButtonModel> {
        return try {
            // Because false sorts before true, free buttons come first. sortedBy is stable, so
            // server order is kept within each group.
            client.postgrest["ct3_button"].select(Columns.ALL).decodeList<ButtonDTO>().map { buttonDTO ->
                ButtonModel(
                    id = buttonDTO.buttonId,
                    acceptUrl = buttonDTO.acceptUrl,
                    rejectUrl = buttonDTO.rejectUrl,
                    isPremium = buttonDTO.isPremium
                )
            }.sortedBy { it.isPremium }
        }
        catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            AdManager.logException(e)
            emptyList()
        }
    }
    /**
     * Same pattern as the avatar counter, keyed by the button id.
     */
    override suspend fun increaseButtonCount(buttonModel: ButtonModel) {
        try {
            client.postgrest.rpc("increase_button_count", parameters = buildJsonObject { put("data_id",buttonModel.id) })
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun getRingtones(): List<Ringtone> {
        return try {
            // No client-side sort is applied, so the list keeps whatever order the server returns.
            client.postgrest["ct3_ringtone"].select(Columns.ALL).decodeList<Ringtone>()
        }
        catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            AdManager.logException(e)
            emptyList()
        }
    }

    /**
     * The caller's lambda runs first, so its filters and orders come before the fixed install and
     * count descending orders and the row cap. For example, getCategoryThemes with id -2 adds
     * isPremium = true and yields at most 1000 themes, most-installed first.
     */
    override suspend fun fetchThemes(limit: Long, request: PostgrestRequestBuilder.() -> Unit): List<ThemeModel> {
        return try {
            client.postgrest["themes_v2"].select(UIRefs.themeColumns()) {
                request()
                order("install", order = Order.DESCENDING)
                order("count", order = Order.DESCENDING)
                limit(limit)
            }.apply { Timber.d(this.data) }
                .decodeList<ThemeDto>().map { themeDto ->
                themeDto.toThemeModel()
                }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            AdManager.logException(e)
            emptyList()
        }
    }

    override suspend fun increaseThemeCount(theme: ThemeModel) {
        try {
            client.postgrest.rpc("increase_theme_count", parameters = buildJsonObject { put("data_id",theme.id) })
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the ringtone id as data_id. Like the other counters, failures are only printed.
     */
    override suspend fun increaseRingtoneCount(ringtone: Ringtone) {
        try {
            client.postgrest.rpc("increase_ringtone_count", parameters = buildJsonObject { put("data_id", ringtone.id)})
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
