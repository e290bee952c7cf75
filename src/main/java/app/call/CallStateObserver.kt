package app.call

import com.ct3.service.CallService
import contacts.core.entities.Contact

/** What the active call does with each caller contact value: rebuild the ongoing notification. */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun CallStateObserver(service: CallService): suspend (Contact?) -> Unit =
    OngoingCallNotifier(service, null) as suspend (Contact?) -> Unit
