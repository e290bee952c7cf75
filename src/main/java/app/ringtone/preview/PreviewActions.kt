package app.ringtone.preview

import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import app.call.AudioRoute
import app.ui.AppPrefs
import app.ui.LogUtils
import com.ct3.data.model.AvatarModel
import com.ct3.data.model.ButtonModel
import com.ct3.data.model.Ringtone
import com.ct3.data.model.ThemeModel
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What a preview page follows: the theme on the shown page, and whether it plays and is muted. */
data class PlaybackState(val currentMedia: ThemeModel?, val isPlaying: Boolean, val isMuted: Boolean)

val PreviewViewModel.playbackState: Flow<PlaybackState>
    get() = combine(uiState, avatars, currentPage) { state, themes, page ->
        PlaybackState(themes.getOrNull(page), state.isPlaying, state.isMute)
    }

fun PreviewState.copy(
    avatar: AvatarModel? = this.avatar,
    button: ButtonModel? = this.button,
    isFlashEnabled: Boolean = this.isFlashEnabled,
    ringtone: Ringtone? = this.ringtone,
    isCollapseButton: Boolean = this.isCollapseButton,
    isShowButton: Boolean = this.isShowButton,
    isPlaying: Boolean = this.isPlaying,
    isMute: Boolean = this.isMute,
    wasPlayingBeforeBackground: Boolean = this.wasPlayingBeforeBackground,
) = PreviewState(avatar, button, isFlashEnabled, ringtone, isCollapseButton, isShowButton, isPlaying, isMute, wasPlayingBeforeBackground)

private fun PreviewViewModel.setState(change: PreviewState.() -> PreviewState) {
    mutableUiState.value = mutableUiState.value.change()
}

/** Replaces the theme on the shown page by [change] of it; it becomes the edited theme. */
private fun PreviewViewModel.editCurrentTheme(change: ThemeModel.() -> ThemeModel) {
    val themes = avatars.value.toMutableList()
    val index = currentPage.value
    val theme = themes.getOrNull(index) ?: return
    themes[index] = theme.change().also { editingTheme = it }
    mutableAvatars.value = themes
}

/** fetchData's work: the themes around [theme], then its ringtone starts and the pages play. */
suspend fun PreviewViewModel.loadAndStart(theme: ThemeModel) {
    loadShuffledThemes(theme)
    withContext(Dispatchers.Main) { playRingtone(theme.ringtone) }
}

/** Plays [ringtone] (its downloaded file, else its url; the default ringtone when null) on the preview player. */
fun PreviewViewModel.playRingtone(ringtone: Ringtone?) {
    val uri = when {
        ringtone == null -> AppPrefs.INSTANCE.ringtoneDefault.takeIf { it.isNotEmpty() }?.let { Uri.fromFile(File(it)) }
        ringtone.isDownloaded() -> Uri.fromFile(ringtone.getFile())
        else -> Uri.parse(ringtone.url)
    }
    if (uri == null) {
        setState { copy(isPlaying = true) }
        return
    }
    viewModelScope.launch(Dispatchers.Main, block = RingtonePlayer(this, uri, null) as suspend CoroutineScope.() -> Unit)
}

/** The avatar tool: asks the screen to offer the avatars; unless [force], not while the buttons are collapsed. */
fun PreviewViewModel.collectAvatar(force: Boolean) {
    if (!force && uiState.value.isCollapseButton) return
    avatarRequests.tryEmit(force)
}

fun PreviewViewModel.updateAvatar(avatar: AvatarModel, fromOtherScreen: Boolean = false) {
    LogUtils.logInfo(tag, "updateAvatar: ${avatar.id} (from another screen: $fromOtherScreen)")
    setState { copy(avatar = avatar) }
}

fun PreviewViewModel.updateAvatarFromEditingTheme(avatar: AvatarModel) = editCurrentTheme { copy(avatar = avatar) }

fun PreviewViewModel.updateButton(button: ButtonModel, fromOtherScreen: Boolean = false) {
    LogUtils.logInfo(tag, "updateButton: ${button.id} (from another screen: $fromOtherScreen)")
    setState { copy(button = button) }
}

fun PreviewViewModel.updateButtonFromEditingTheme(button: ButtonModel) = editCurrentTheme { copy(button = button) }

fun PreviewViewModel.updateRingtone(ringtone: Ringtone) {
    setState { copy(ringtone = ringtone) }
    playRingtone(ringtone)
}

fun PreviewViewModel.updateRingtoneFromEditingTheme(ringtone: Ringtone) {
    editCurrentTheme { copy(ringtone = ringtone) }
    playRingtone(ringtone)
}

/** A background: a theme (its image or video) or the path or url of a picked image. */
fun PreviewViewModel.updateBackground(background: Serializable) {
    when (background) {
        is ThemeModel -> editCurrentTheme {
            copy(themeUrl = background.themeUrl, thumbnailUrl = background.thumbnailUrl, isLive = background.isLive)
        }
        is String -> editCurrentTheme { copy(themeUrl = background, thumbnailUrl = background, isLive = false) }
    }
}

fun PreviewViewModel.setFlashEnabled(enabled: Boolean) = setState { copy(isFlashEnabled = enabled) }

/** Sound on/off: the ringtone's volume, and the pages' video follow isMute. */
fun PreviewViewModel.toggleVolume() {
    setState { copy(isMute = !isMute) }
    getPlayer().volume = if (uiState.value.isMute) 0f else 1f
}

/** The ringtone sounds as a voice call on the earpiece, else as media (speaker). */
fun PreviewViewModel.onAudioRoutingChanged(route: AudioRoute) {
    val usage = if (route == AudioRoute.EARPIECE) C.USAGE_VOICE_COMMUNICATION else C.USAGE_MEDIA
    getPlayer().setAudioAttributes(AudioAttributes.Builder().setUsage(usage).build(), false)
}
