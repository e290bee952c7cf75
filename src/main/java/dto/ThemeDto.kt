package dto

import com.ct3.data.model.AvatarModel
import com.ct3.data.model.ButtonModel
import com.ct3.data.model.Ringtone
import com.ct3.data.model.ThemeModel
import kotlinx.serialization.Serializable

/**
 * A row of the content server's themes_v2 table as selected by UIRefs.themeColumns(): its own
 * columns with the button, avatar, ringtone and category rows it refers to embedded.
 */
@Serializable
data class ThemeDto(
    val id: Long,
    val createdAt: String = "",
    val themeUrl: String = "",
    val thumbnailUrl: String? = null,
    val placeholder: String? = null,
    val isPremium: Boolean = false,
    val isLive: Boolean = false,
    val tag: String = "",
    val button: ButtonDTO? = null,
    val avatar: AvatarDTO? = null,
    val ringtone: Ringtone? = null,
    val category: CategoryDTO? = null,
) {
    fun toThemeModel() = ThemeModel(
        id = id,
        createdAt = createdAt,
        themeUrl = themeUrl,
        isPremium = isPremium,
        thumbnailUrl = thumbnailUrl,
        placeholder = placeholder,
        isLive = isLive,
        tag = tag,
        button = button?.let { ButtonModel(it.buttonId, it.acceptUrl, it.rejectUrl, it.isPremium) },
        avatar = avatar?.let { AvatarModel(it.avatarId, it.avatarUrl) },
        category = category?.toCategoryModel(),
        ringtone = ringtone,
    )
}
