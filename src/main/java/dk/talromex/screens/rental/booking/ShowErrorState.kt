/*
 * Moves the screen into an error state for one message, and the choice depends on whether contents
 * exist.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class ShowErrorState(
    private val model: RentalBookingOptionsDeliveryViewModel,
    private val errorMessage: String
) {
    suspend operator fun invoke(state: ScreenState<RentalBookingOptionsDeliveryScreenContents>) {
        // Without contents, the screen becomes Failed and carries the message. With contents, the
        // message is emitted and the state takes its UPDATE_FAILED transition.
        val newState = if (state !is ScreenState.ScreenStateWithContents) {
            ScreenState.Failed(
                ScreenState.Failed.ErrorContents(
                    null,
                    errorMessage
                )
            )
        } else {
            model.emitMessage(errorMessage)
            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        }
        model.updateState(newState)
    }
}
