package app.imagepicker

import com.ct3.data.model.ThemeModel

/** A MediaStore folder (the photos' parent directory) and its photos, newest first. */
data class PhotoFolder(val name: String, val path: String, val photos: List<ThemeModel>)

/**
 * The image picker's state: the folders, the one shown ([currentFolder], its photos in [images]), the photo
 * picked ([selected]); [autoSelect] = show the first folder once loaded.
 */
data class ImagePickerState(
    val folders: List<PhotoFolder> = emptyList(),
    val currentFolder: PhotoFolder? = null,
    val autoSelect: Boolean = true,
    val images: List<ThemeModel> = emptyList(),
    val selected: ThemeModel? = null,
    val isLoading: Boolean = false,
    val isLoadingStarted: Boolean = false,
) {
    val doneEnable: Boolean get() = selected != null
}
