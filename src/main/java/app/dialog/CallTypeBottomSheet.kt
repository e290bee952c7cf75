/*
 * Shows a bottom sheet for choosing between the CONTACT and EVERYONE call types and highlights
 * whichever one selectedType holds. Each option's click goes to an ActionClickListener of kind 2,
 * which gets the sheet and a pair of that option's type and event name. The apply button goes to a
 * ViewClickHandler with code 10.
 */
package app.dialog

import android.os.Bundle
import ads.interceptor.ActionClickListener
import app.addcontact.ViewClickHandler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.ct3.base.BaseBottomSheetDialogFragment
import com.ct3.databinding.DialogBottomSheetCallTypeBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CallTypeBottomSheet(val onApply: (CallType) -> Unit = {}) : BaseBottomSheetDialogFragment() {
    // Starts at EVERYONE, so llEveryone is the option shown as selected on the first resume.
    val selectedType = MutableStateFlow(CallType.EVERYONE)

    override fun bind(viewBinding: ViewBinding) {
        val binding = viewBinding as DialogBottomSheetCallTypeBinding
        binding.tvApply.setOnClickListener(ViewClickHandler(this, 10))
        // Each option view maps to its call type and the analytics event sent on click.
        val options = mapOf(
            binding.llContact to (CallType.CONTACT to "scPreviewApply_Contact_CLICK"),
            binding.llEveryone to (CallType.EVERYONE to "scPreviewApply_Everyone_CLICK"),
        )
        for ((view, value) in options) {
            view.setOnClickListener(ActionClickListener(2, this, value))
        }
        lifecycleScope.launch {
            // Collection runs only while the sheet is at least RESUMED and starts again on each
            // resume. The StateFlow replays its current value then, so the highlight is right
            // again at once.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                selectedType.collectLatest { type ->
                    binding.llContact.isSelected = type == CallType.CONTACT
                    binding.llEveryone.isSelected = type == CallType.EVERYONE
                }
            }
        }
    }

    override fun provideViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        return DialogBottomSheetCallTypeBinding.inflate(inflater, container, false)
    }
}
