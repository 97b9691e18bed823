/*
 * On the photo-taken path, receives a screen state and stores the state that results from applying
 * the UPDATE_INITIATED event to it.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractFuelViewModelOnPhotoTakenClosure1x1(
    private val viewModel: RentalContractFuelViewModel,
) : suspend (ScreenState<RentalContractFuelScreenContents>) -> Unit {
    override suspend fun invoke(state: ScreenState<RentalContractFuelScreenContents>) {
        viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
    }
}
