/*
 * Handles a failed backend call after a photo is taken. It moves the screen state on with
 * UPDATE_PENDING and marks the photo as failed, keeping its local file path.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent
import kotlinx.io.files.Path

internal class RentalContractFuelViewModelOnPhotoTakenClosure1x2(
    private val viewModel: RentalContractFuelViewModel,
    private val pictureFilePath: Path,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        // Both updates run inside one snapshot callback, so the event is applied to the state
        // captured when the error arrives.
        viewModel.withStateSnapshot { state ->
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            viewModel.updatePhotoState(
                RentalContractFuelScreenContentsPhotoState.Failed(
                    pictureFilePath,
                ),
            )
        }
    }
}
