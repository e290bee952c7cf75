/*
 * Collects the picker view model's flow and hands each value to a ThemeListCollector built from
 * the binding and fragment.
 */
package app.imagepicker

import com.ct3.databinding.FragmentImagePickerBinding
import com.ct3.screen.imagepicker.ImagePickerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ImagePickerCollectCoroutine(
    private val fragment: ImagePickerFragment,
    private val binding: FragmentImagePickerBinding,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a still-running handler when a newer value arrives, so only the
        // latest value is handled to the end.
        fragment.pickerViewModel.scope.collectLatest(ThemeListCollector(null, binding, fragment) as suspend (Any?) -> Unit)
    }
}
