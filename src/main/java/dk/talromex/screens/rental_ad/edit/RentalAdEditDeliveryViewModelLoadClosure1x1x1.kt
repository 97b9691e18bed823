package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

/**
 * Moves the screen state to its update-failed state, emitting an error message when contents are already shown.
 */
internal class RentalAdEditDeliveryViewModelLoadClosure1x1x1(
    private val viewModel: RentalAdEditDeliveryViewModel,
) : suspend (ScreenState<RentalAdEditDeliveryScreenContents>) -> Unit {

    override suspend fun invoke(state: ScreenState<RentalAdEditDeliveryScreenContents>) {
        // The error message is emitted only when contents are already shown; without contents the
        // failed state itself is what the screen displays.
        if (state is ScreenState.ScreenStateWithContents) {
            viewModel.emitMessageErrorUnknown()
        }
        // The next state comes from the current one via the UPDATE_FAILED event, so each state
        // kind decides its own failed form.
        viewModel.updateState(
            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED),
        )
    }
}
