package app.addcontact

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.canhub.cropper.CropImageView
import kotlinx.coroutines.flow.MutableStateFlow

// The library calls of ViewClickHandler under the short names the minifier gave them.

/** NavController.previousBackStackEntry. */
fun NavController.j(): NavBackStackEntry? = previousBackStackEntry

/** NavController.popBackStack(). */
fun NavController.o(): Boolean = popBackStack()

/** OnBackPressedDispatcher.onBackPressed(). */
fun OnBackPressedDispatcher.d() = onBackPressed()

/** CropImageView.croppedImageAsync: crops in the background and delivers the result to the crop listener. */
fun CropImageView.c(
    format: Bitmap.CompressFormat, quality: Int, reqWidth: Int, reqHeight: Int,
    options: CropImageView.RequestSizeOptions, customOutputUri: Uri?,
) = croppedImageAsync(format, quality, reqWidth, reqHeight, options, customOutputUri)

/** The current value of a state flow. */
fun <T> MutableStateFlow<T>.h(): T = value
