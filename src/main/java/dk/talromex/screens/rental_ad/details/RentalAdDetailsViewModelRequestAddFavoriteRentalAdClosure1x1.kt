/*
 * Handles a failed add-favorite request the same way for every error kind. It emits the generic
 * unknown-error message, then stores the state snapshot after applying the update-failed event.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalAdDetailsViewModelRequestAddFavoriteRentalAdClosure1x1(
    private val viewModel: RentalAdDetailsViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            viewModel.emitMessageErrorUnknown()
            viewModel.updateState(
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            )
        }
    }
}
