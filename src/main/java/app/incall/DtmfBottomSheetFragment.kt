/*
 * Shows a bottom-sheet dialog for the current call: it inflates its layout, fills the button list,
 * wires the hang-up and hide actions, and mirrors CallService's call state into its views. Hang-up
 * starts endCall in a coroutine and dismisses straight away without waiting for it. Both state
 * collectors run in the view lifecycle scope, so they stop when the view is destroyed.
 */
package app.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ct3.base.BaseBottomSheetDialogFragment
import com.ct3.databinding.DialogBottomSheetDtmfBinding
import com.ct3.service.CallService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ads.inline.DispatchFunction
import ui.ViewRunnable

class DtmfBottomSheetFragment : BaseBottomSheetDialogFragment() {

    override fun bind(binding: ViewBinding) {
        (binding as DialogBottomSheetDtmfBinding)

        val root = binding.root
        root.post(ViewRunnable(root, 3))
        binding.rvButtons.withModels(DispatchFunction(20)::invoke)

        binding.ivHangup.setOnClickListener {
            lifecycleScope.launch {
                CallService.endCall()
            }
            dismiss()
        }

        binding.tvHide.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast relies on binding being the instance returned by provideViewBinding.
        val viewBinding = binding as DialogBottomSheetDtmfBinding
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handler for an older state if a newer one arrives before
            // it finishes.
            CallService.callState.collectLatest {
                when (it.status) {
                    CallState.INCALL -> {
                        viewBinding.tvTimer.text = "active"
                    }

                    CallState.DIALING -> {
                        viewBinding.tvTimer.text = "dialing"
                    }

                    else -> {
                        // Any status other than INCALL or DIALING, such as ringing or ended, shows
                        // this fallback label.
                        viewBinding.tvTimer.text = "unknow"
                    }
                }
            }
        }

        // The digits dialed so far (dialedString, appended by each key press).
        viewLifecycleOwner.lifecycleScope.launch {
            CallService.callState.collectLatest(DtmfStateCollector(viewBinding, null) as suspend (Any?) -> Unit)
        }
    }

    override fun provideViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        return DialogBottomSheetDtmfBinding.inflate(inflater, container, false)
    }
}
