package app.addcontact

import ads.AppContextHolder
import ads.inline.AdSession
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.android.haki.ads.base.AdType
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

/** The ad gate for a plain Function1 click handler (ads.admob.ViewActionHandler): shows the ad, then hands the session on. */
@Suppress("UNCHECKED_CAST")
fun AppContextHolder.showAd(baseKey: String, type: AdType, callback: Function1<*, *>) {
    showAd(baseKey, type) { session: AdSession -> (callback as (Any?) -> Any?).invoke(session) }
}
