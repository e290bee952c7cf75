/*
 * Collects picker values only while the fragment is RESUMED, starting a fresh
 * ImagePickerCollectCoroutine on each resume.
 */
package app.imagepicker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ct3.databinding.FragmentImagePickerBinding
import com.ct3.screen.imagepicker.ImagePickerFragment
import kotlinx.coroutines.CoroutineScope

class ImagePickerLifecycleCoroutine(
    private val fragment: ImagePickerFragment,
    private val binding: FragmentImagePickerBinding,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the block when the fragment leaves RESUMED and suspends until
        // the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ImagePickerCollectCoroutine(fragment, binding).invoke(this)
        }
    }
}
