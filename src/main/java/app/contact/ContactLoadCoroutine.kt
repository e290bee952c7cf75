package app.contact

import kotlinx.coroutines.flow.combine

class ContactLoadCoroutine(private val viewModel: ContactViewModel) {
    suspend operator fun invoke() {
        // Reruns the transform with the latest of both flows; nothing emits until both have a
        // value.
        combine(
            viewModel.searchQuery,
            viewModel.contacts,
            ContactSearchTransform()
        )
            .collect(GroupContactsSuspend(viewModel))
    }
}
