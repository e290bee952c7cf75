/*
 * Turns each phone number the view model emits into caller details. It looks up the contact,
 * publishes it on CallService.contactFlow, sets the displayed name in callStateFlow, and picks a
 * call theme for currentCallFlow. Because collectLatest is used, a new number cancels any lookup
 * still running for the previous one.
 */
package app.incall

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ui.LogUtils
import com.ct3.R
import com.ct3.service.CallService
import app.context.AppContextHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class InCallPhoneObserver(private val viewModel: InCallViewModel) : suspend (CoroutineScope) -> Unit {
    /** The coroutine-body form the launching code uses (the continuation is the coroutine's own). */
    constructor(viewModel: InCallViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        viewModel.phoneNumberFlow.collectLatest { phone ->
            LogUtils.logInfo(viewModel.tag, "collectPhoneNumber: phone: $phone")

            // An empty number clears the contact and shows the unknown-caller string, but leaves
            // currentCallFlow as it was.
            if (phone.isEmpty()) {
                LogUtils.logInfo(viewModel.tag, "collectPhoneNumber: empty phone number, resetting state")
                CallService.contactFlow.update { null }
                viewModel.callStateFlow.update { old ->
                    old.copy(
                        name = AppContextHolder.getContext().getString(R.string.fragment_incoming_call_unknown_caller),
                    )
                }
                return@collectLatest
            }

            val contact = viewModel.contactRepository.findByPhoneNumber(phone)
            LogUtils.logInfo(viewModel.tag, "collectPhoneNumber: contact found: ${contact?.displayNamePrimary}")

            CallService.contactFlow.update { contact }

            viewModel.callStateFlow.update { oldState ->
                oldState.copy(
                    name = contact?.displayNamePrimary
                        ?: AppContextHolder.getContext().getString(R.string.fragment_incoming_call_unknown_caller)
                )
            }

            // The contact's own latest theme is tried first. With no contact, or no theme for it,
            // the lookup is repeated with null, and theme stays null if that also finds nothing.
            val theme = viewModel.callThemeRepository.findLatestTheme(contact?.id?.toInt())
                ?: viewModel.callThemeRepository.findLatestTheme(null)

            LogUtils.logInfo(viewModel.tag, "collectPhoneNumber: theme: ${theme?.id}")

            viewModel.currentCallFlow.update { theme }
        }
    }
}
