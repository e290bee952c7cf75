/*
 * Combines the search query and contact flows through ContactSearchTransform. Each combined value
 * goes to a GroupContactsSuspend for this view model, and collection runs until cancelled.
 */
package app.contact

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class ContactLoadCoroutine(private val viewModel: ContactViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            viewModel.searchQuery,
            viewModel.contacts,
            ContactSearchTransform()
        )
            .collect { (GroupContactsSuspend(viewModel, null) as suspend (Any?) -> Any?)(it) }
    }
}
