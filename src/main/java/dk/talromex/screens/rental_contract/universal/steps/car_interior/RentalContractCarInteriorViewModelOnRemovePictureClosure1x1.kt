/*
 * Deletes one uploaded car interior picture on the backend for the view model's rental, then
 * updates the screen state based on the outcome. The call's result is folded into two branches. On
 * error, an unknown-error message is emitted and the state read at that moment receives an
 * UPDATE_FAILED event. On success, the state read at that moment receives UPDATE_PENDING, and only
 * then does updatePictures run.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import arrow.core.raise.fold

import kotlinx.coroutines.CoroutineScope

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractCarInteriorViewModelOnRemovePictureClosure1x1(
    private val viewModel: RentalContractCarInteriorViewModel,
    private val carInteriorPictureItem: RentalContractCarInteriorPictureItem,
    private val stateSnapshot: ScreenState.ScreenStateWithContents<RentalContractCarInteriorScreenContents>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The item must be the Uploaded case, because only that case carries a backend picture id;
        // for any other case the cast throws before any request is sent.
        with(RentalContractEndpoints) { viewModel.backendClient.postRentalContractStepCarInteriorPictureDelete(
                rentalId = viewModel.args.rentalId,
                pictureId = (carInteriorPictureItem as RentalContractCarInteriorPictureItem.Uploaded).picture.id,
            ) }.fold(
            recover = { error ->
                viewModel.emitMessageErrorUnknown()
                // Marks the state current at failure time as failed
                viewModel.withStateSnapshot { currentState ->
                    viewModel.updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            },
            transform = {
                viewModel.withStateSnapshot { currentState ->
                    // On success this marks the state current at success time as pending,
                    // then reloads the pictures from the backend.
                    viewModel.updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                }
                viewModel.updatePictures()
            },
        )
    }
}
