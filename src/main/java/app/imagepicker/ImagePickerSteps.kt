package app.imagepicker

import androidx.lifecycle.Lifecycle
import com.ct3.data.model.ThemeModel
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import picker.PickImageEvent

/** Reads the MediaStore photos (queryAllImages), groups them by folder and shows the first folder. */
fun ImagePickerViewModel.loadImages() {
    state.update { it.copy(isLoading = true, isLoadingStarted = true) }
    @Suppress("UNCHECKED_CAST")
    val photos = queryAllImages() as List<ThemeModel>
    scope.value = photos
    val folders = photos.groupBy { File(it.themeUrl).parent ?: "" }
        .map { (path, list) -> PhotoFolder(File(path).name, path, list) }
    state.update {
        val current = if (it.autoSelect) folders.firstOrNull() else it.currentFolder
        it.copy(folders = folders, currentFolder = current, images = current?.photos.orEmpty(), isLoading = false)
    }
}

/**
 * Hands each event to [onEvent] and each state to [onState] until cancelled (the caller's scope follows the
 * view; [minLifecycleState] is the state the caller collects in).
 */
suspend fun ImagePickerViewModel.collectState(
    minLifecycleState: Lifecycle.State,
    onEvent: (PickImageEvent) -> Unit,
    onState: (ImagePickerState) -> Unit,
): Nothing = coroutineScope {
    launch { events.collect { onEvent(it) } }
    state.collect { onState(it) }
}

fun ImagePickerViewModel.sendEvent(event: PickImageEvent) {
    events.tryEmit(event)
}

/** Shows this folder's photos; the pick is dropped. */
fun ImagePickerViewModel.selectFolder(folder: PhotoFolder) =
    state.update { it.copy(currentFolder = folder, images = folder.photos, selected = null) }

/** Picks this photo, or drops the pick when it is the one picked. */
fun ImagePickerViewModel.selectPhoto(photo: ThemeModel) =
    state.update { it.copy(selected = if (it.selected?.id == photo.id) null else photo) }
