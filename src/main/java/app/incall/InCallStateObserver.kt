/*
 * Renders each UI call state onto the in-call screen: the caller name and number, the controls
 * shown for in-call, ringing and dialing, and the reject button's position. When the call has
 * ended, it builds a call log from the current call, UI and theme values and navigates to the
 * thanks screen. It then clears CallService.isRunning.
 */
package app.incall

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import com.ct3.R
import com.ct3.data.model.CallLogModel
import com.ct3.databinding.FragmentInCallBinding
import com.ct3.screen.call.InCallFragment
import com.ct3.service.CallService
import kotlinx.coroutines.flow.collectLatest

class InCallStateObserver(
    private val fragment: InCallFragment,
    private val binding: FragmentInCallBinding,
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine-body form the launching code uses (the continuation is the coroutine's own). */
    constructor(fragment: InCallFragment, binding: FragmentInCallBinding, continuation: Continuation<*>?) : this(fragment, binding)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        fragment.viewModel.callStateFlowReadOnly.collectLatest { uiState ->
            binding.tvCaller.text = uiState.name
            binding.tvPhoneNumber.text = uiState.phoneNumber

            val isInCall = uiState.status == CallState.INCALL
            val isRinging = uiState.status == CallState.RINGING
            val isDialing = uiState.status == CallState.DIALING
            val isCallEnded = uiState.status == CallState.CALL_ENDED

            binding.apply {
                tvTimer.isVisible = isInCall

                ivAccept.isVisible = isRinging
                // Reject stays visible for every status, and only its horizontal position changes.
                ivReject.isVisible = true

                val itemReject = ivReject
                // While ringing, accept is shown and reject gets a bias of 0.85 so the two share
                // the row. Otherwise a bias of 0.50 centres reject.
                val marginPercentRight = if (ivAccept.isVisible) 0.85f else 0.50f
                ivReject.layoutParams =
                    (itemReject.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = marginPercentRight
                    }

                // The listeners are set again on each state, so accept uses the phone number from
                // the latest state.
                ivAccept.setOnClickListener {
                    fragment.viewModel.acceptIncomingCall(uiState.phoneNumber)
                }
                ivReject.setOnClickListener {
                    fragment.viewModel.rejectIncomingCall()
                }

                rvInCallButton.isVisible = isInCall || isDialing

                if (isCallEnded) {
                    val callState =
                        fragment.viewModel.callService.value
                    val callUiState =
                        fragment.viewModel.callStateFlowReadOnly.value
                    val currentTheme =
                        fragment.viewModel.currentCallFlowReadOnly.value
                    println("Call finished with state: $callState")
                    val endMillis = System.currentTimeMillis()
                    // timer is counted in seconds. For example, a timer of 65 gives 65000 ms, so
                    // the log's timestamp is 65 seconds before now.
                    val durationMillis = callState.timer * 1000
                    val startMillis = endMillis - durationMillis
                    val callLog = CallLogModel(
                        phoneNumber = callUiState.phoneNumber,
                        duration = callState.timer,
                        timestamp = startMillis,
                        fromContact = callType(callState),
                        theme = currentTheme
                    )
                    // Popping up to and including the in-call destination removes this screen from
                    // the back stack.
                    fragment.navController?.navigate(
                        R.id.fragment_call_thanks,
                        bundleOf("KEY_CALL_LOG" to callLog),
                        NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .setPopUpTo(R.id.fragment_in_call, true)
                            .build(),
                    )
                    CallService.isRunning = false
                }

                // mediaView gets false only while ringing and true for all other statuses. The
                // call is skipped when mediaView is null.
                fragment.mediaView?.toggleMusic(!isRinging)
            }
        }
    }
}
