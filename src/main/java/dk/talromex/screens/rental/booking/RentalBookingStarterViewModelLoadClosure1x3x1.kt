/*
 * Runs as a suspend callback over a state snapshot that has contents, writing one response into
 * that state and then triggering navigation in the view model.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.RentalFlowStartResponse
import dk.talromex.screens.ScreenState

// Stores the fetched response in the screen contents and continues to the booking flow.
internal class RentalBookingStarterViewModelLoadClosure1x3x1(
    private val model: RentalBookingStarterViewModel,
    private val rentalFlowStartResponse: RentalFlowStartResponse,
) : suspend (ScreenState.ScreenStateWithContents<RentalBookingStarterScreenContents>) -> Unit {

    /**
     * The state is updated before startRentalBookingFlow runs, because that method requires the
     * response in the contents and would otherwise fail its requireNotNull.
     */
    override suspend fun invoke(stateSnapshot: ScreenState.ScreenStateWithContents<RentalBookingStarterScreenContents>) {
        model.updateState(
            stateSnapshot.withNewContents(
                stateSnapshot.contents.copy(
                    rentalFlowStartResponse = rentalFlowStartResponse,
                ),
            ),
        )

        model.startRentalBookingFlow()
    }
}
