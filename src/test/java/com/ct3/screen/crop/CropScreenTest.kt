/*
 * Checks the path from the image picker to the crop screen, with one 40×40 PNG registered in the
 * host's media store and media permissions granted. The picker is opened with KEY_RESULT set to
 * KEY_BACKGROUND, its only photo is selected and Done is pressed. The crop screen must then get
 * the photo's path under KEY_CROP along with the same result key. Back from crop must return to
 * the language screen.
 */
package com.ct3.screen.crop

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.core.os.bundleOf
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.screen.MainActivity
import com.ct3.screen.imagepicker.ImagePickerFragment
import host.MediaStoreProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode lets Bitmap.compress write real PNG data for the picker and crop screens to
 * load.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropScreenTest {
    /** A picked photo goes (after the ad) to the crop screen, which loads it; back leaves to the screen that asked. */
    @Test
    fun pickedPhotoOpensInCropThenBack() = AppHost().use { host ->
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "Camera/a.png").apply { parentFile!!.mkdirs() }
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaStoreProvider.register().addPhoto(photo, 100)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil { activity.navController?.currentDestination?.id == R.id.languageFragment }
        activity.navController!!.navigate(R.id.action_global_to_filesFragment, bundleOf("KEY_RESULT" to "KEY_BACKGROUND"))
        // One child means the single registered photo is listed.
        AppHost.waitUntil { (AppHost.screen(activity) as? ImagePickerFragment)?.binding?.rvPhotos?.childCount == 1 }
        val picker = AppHost.screen(activity) as ImagePickerFragment
        picker.binding!!.rvPhotos.getChildAt(0).findViewById<View>(R.id.cvTheme).performClick()
        // Done only becomes visible once a photo is selected.
        AppHost.waitUntil { picker.binding?.ivDone?.visibility == View.VISIBLE }
        picker.binding!!.ivDone.performClick()
        AppHost.waitUntil { AppHost.closeAdIfShown(); (AppHost.screen(activity) as? CropImageFragment)?.view != null }
        val crop = AppHost.screen(activity) as CropImageFragment
        // the picked file, and the key to answer on (the picker's own screen is gone from the back stack)
        assertEquals(photo.absolutePath, crop.requireArguments().getString("KEY_CROP"))
        assertEquals("KEY_BACKGROUND", crop.requireArguments().getString("KEY_RESULT"))
        crop.binding!!.ivBack.performClick()
        // Back from crop skips the picker, since it is no longer on the back stack, and lands on
        // the language screen.
        AppHost.waitUntil { AppHost.closeAdIfShown(); activity.navController?.currentDestination?.id == R.id.languageFragment }
    }
}
