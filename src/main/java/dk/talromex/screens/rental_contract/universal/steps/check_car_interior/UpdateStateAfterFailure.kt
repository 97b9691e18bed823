/*
 * Moves a given screen state to its failed form and stores the result as the new state.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractCheckCarInteriorViewModel.updateStateAfterFailure(
    state: ScreenState<RentalContractCheckCarInteriorScreenContents>
) {
    // The new state is derived from the snapshot that is passed in, so the caller chooses which
    // state is transformed.
    updateState(
        newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    )
}
