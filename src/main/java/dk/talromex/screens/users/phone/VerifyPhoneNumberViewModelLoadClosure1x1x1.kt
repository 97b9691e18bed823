package dk.talromex.screens.users.phone

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

// Marks the given screen state as failed after loading did not succeed.
internal class VerifyPhoneNumberViewModelLoadClosure1x1x1(
    private val viewModel: VerifyPhoneNumberViewModel,
) : suspend (ScreenState<VerifyPhoneNumberScreenContents>) -> Unit {

    /**
     * Called with the state at the point of failure, so the failed event builds on that snapshot.
     */
    override suspend fun invoke(state: ScreenState<VerifyPhoneNumberScreenContents>) {
        viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
