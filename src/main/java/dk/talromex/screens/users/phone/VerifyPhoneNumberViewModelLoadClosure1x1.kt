package dk.talromex.screens.users.phone

import dk.talromex.backend.model.api.BackendClientError

// Runs when loading fails; continues with a snapshot of the current state.
internal class VerifyPhoneNumberViewModelLoadClosure1x1(
    private val viewModel: VerifyPhoneNumberViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    /**
     * The error value is ignored here; only the current state snapshot feeds the next step.
     */
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot(VerifyPhoneNumberViewModelLoadClosure1x1x1(viewModel))
    }
}
