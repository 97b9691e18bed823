/*
 * Publishes a received RentalContractComplete as the view model's screen state, wrapped in screen
 * contents and marked as Updated.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.screens.ScreenState

internal suspend fun RentalContractCompleteViewModel.handleComplete(
    complete: RentalContractComplete,
) {
    updateState(ScreenState.ScreenStateWithContents.Updated(RentalContractCompleteScreenContents(complete)))
}
