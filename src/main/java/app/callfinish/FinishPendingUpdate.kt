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
}
