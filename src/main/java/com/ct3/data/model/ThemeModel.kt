/*
 * Describes a serializable theme and maps each remote asset URL to a local file in one "file"
 * folder under the app's files directory. Each save-file getter takes the URL's last path segment,
 * adds a type prefix for background, avatar or ringtone unless already present, and uses a default
 * name when the asset is absent. The folder is created on demand, so the getters can be called in
 * any order.
 */
package com.ct3.data.model

import app.context.AppContextHolder
import kotlinx.serialization.Serializable
import java.io.File
import kotlin.random.Random

const val Prefix_Picked_Image = 1000000

@Serializable
data class ThemeModel(
    val id: Long,
    val updatedAt: Long = -1L,
    val createdAt: String,
    val themeUrl: String,
    val isPremium: Boolean,
    val thumbnailUrl: String? = null,
    val placeholder: String? = null,
    val isLive: Boolean = false,
    val tag: String = "",
    val button: ButtonModel? = null,
    val avatar: AvatarModel? = null,
    val category: CategoryModel? = null,
    val contactList: List<Long> = emptyList(),
    val ringtone: Ringtone? = null
) : java.io.Serializable {
    fun getFolderPath(): File {
        // Every getter resolves through here, so all assets share one flat folder and names must
        // not collide.
        val file = File(AppContextHolder.getContext().filesDir, "file")
        if (!file.exists()) file.mkdirs()
        return file
    }

    fun getBackgroundSaveFile(): File {
        // For example, ".../img/sky.png" becomes "background_sky.png", while "background_1.jpg" is
        // kept unchanged.
        val fileName = themeUrl.substringAfterLast("/").let { if (!it.startsWith("background_")) "background_$it" else it }
        return File(getFolderPath(), fileName)
    }

    fun getAcceptButtonSaveFile(): File {
        // Unlike the other getters, no prefix is added, so the file takes the URL's own segment
        // name.
        val fileName = button?.acceptUrl?.substringAfterLast("/") ?: ButtonModel.acceptDefault()
        return File(getFolderPath(), fileName)
    }

    fun getRejectButtonSaveFile(): File {
        val fileName = button?.rejectUrl?.substringAfterLast("/") ?: ButtonModel.rejectDefault()
        return File(getFolderPath(), fileName)
    }

    fun getAvatarSaveFile(): File {
        val fileName = avatar?.url?.substringAfterLast("/")?.let { if (!it.startsWith("avatar_")) "avatar_$it" else it } ?: "avatar_default.json"
        return File(getFolderPath(), fileName)
    }

    fun getRingtoneSaveFile(): File {
        val fileName = ringtone?.url?.substringAfterLast("/")?.let { if (!it.startsWith("ringtone_")) "ringtone_$it" else it } ?: "ringtone_default.mp3"
        return File(getFolderPath(), fileName)
    }

    companion object {
        // Builds a local theme for a picked image; its id is offset by Prefix_Picked_Image.
        fun createFakeTheme(url: String? = null, randomId: Long? = null): ThemeModel {
            // A caller-supplied randomId gives a fixed id; otherwise a random one is drawn.
            val id = randomId ?: Random.nextLong()
            return ThemeModel(
                id = Prefix_Picked_Image + id,
                createdAt = "",
                thumbnailUrl = url,
                themeUrl = url.orEmpty(),
                isPremium = false,
                category = CategoryModel.hotCategory
            )
        }
    }
}
