package app.callfinish

class FinishPendingUpdate(
    private val viewModel: ContactViewModel,
    private val phone: String
) {
    suspend fun run() {
        val state = viewModel._contactState
        // Collectors of _contactState receive the loaded contact. Loading errors reach the caller.
        state.value = viewModel.contactRepository.findByPhoneNumber(phone)
    }

    companion object {
        /** Looks the caller up by [phone] into the view model's contact state. */
        suspend fun update(viewModel: ContactViewModel, phone: String) = FinishPendingUpdate(viewModel, phone).run()
    }
}
