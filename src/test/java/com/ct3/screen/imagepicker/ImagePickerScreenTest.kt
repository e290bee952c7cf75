/*
 * Drives the image picker with photos registered in a test MediaStore provider and with the media
 * permissions granted. The app is launched only up to its language screen. From there the picker
 * is reached through the global navigation action with the avatar result key. The test then reads
 * the picker's view-model state and binding to check folder grouping, the prompt text, the hidden
 * done button, the folder filter and the pick.
 */
package com.ct3.screen.imagepicker

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.screen.MainActivity
import host.MediaStoreProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class ImagePickerScreenTest {
    private fun photo(dir: String, name: String): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$dir/$name").apply { parentFile!!.mkdirs() }
        // Writes a real 8 by 8 PNG, so each file exists and decodes when the picker loads it.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** With the media permission, the gallery's photos show by folder, newest folder first; a tap picks one. */
    @Test
    fun photosByFolderAndAPick() = AppHost().use { host ->
        val media = MediaStoreProvider.register()
        // Camera gets the largest of the three values, 300 on c.png, so the newest-folder-first
        // order puts Camera before Screenshots.
        media.addPhoto(photo("Camera", "a.png"), 100)
        media.addPhoto(photo("Screenshots", "b.png"), 200)
        media.addPhoto(photo("Camera", "c.png"), 300)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil { activity.navController?.currentDestination?.id == R.id.languageFragment }
        // as customize's avatar crop tile does (CustomizeModelsBuilder kind 0)
        activity.navController!!.navigate(R.id.action_global_to_filesFragment, bundleOf("KEY_RESULT" to "KEY_AVATAR"))
        AppHost.waitUntil { (AppHost.screen(activity) as? ImagePickerFragment)?.view != null }
        val fragment = AppHost.screen(activity) as ImagePickerFragment
        val state = fragment.pickerViewModel.state
        val binding = fragment.binding!!
        // Two photo rows means Camera's a.png and c.png, not all three photos, so the first folder
        // is the one shown at the start.
        AppHost.waitUntil { state.value.folders.size == 2 && binding.rvPhotos.childCount == 2 }
        assertEquals(listOf("Camera", "Screenshots"), state.value.folders.map { it.name })
        assertEquals(activity.getString(R.string.select_an_image), binding.tvLoadPhoto.text.toString())
        assertEquals(View.GONE, binding.ivDone.visibility)

        // Climbs from the label up to the folder list's direct child, the row view that takes the
        // click.
        AppHost.viewWithText(binding.rvThemes, "Screenshots (1)")!!.let { var v = it; while (v.parent !== binding.rvThemes) v = v.parent as View; v.performClick() }
        AppHost.waitUntil { binding.rvPhotos.childCount == 1 }
        (binding.rvPhotos.getChildAt(0) as View).findViewById<View>(R.id.cvTheme).performClick()
        AppHost.waitUntil { binding.ivDone.visibility == View.VISIBLE }
        // Screenshots holds only b.png, so the single row tapped after the switch must be it.
        assertEquals("b.png", File(state.value.selected!!.themeUrl).name)
    }
}
