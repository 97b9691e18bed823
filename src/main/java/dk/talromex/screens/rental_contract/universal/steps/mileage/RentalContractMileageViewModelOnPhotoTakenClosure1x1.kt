/*
 * Handles a failed backend call for a taken photo. Inside a state snapshot, it moves the screen
 * state to UPDATE_PENDING and marks the photo as failed, keeping its file path.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent
import kotlinx.io.files.Path

internal class RentalContractMileageViewModelOnPhotoTakenClosure1x1(
    private val model: RentalContractMileageViewModel,
    private val pictureFilePath: Path
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        model.withStateSnapshot { state ->
            model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            model.updatePhotoState(RentalContractMileageScreenContentsPhotoState.Failed(pictureFilePath))
        }
    }
}
