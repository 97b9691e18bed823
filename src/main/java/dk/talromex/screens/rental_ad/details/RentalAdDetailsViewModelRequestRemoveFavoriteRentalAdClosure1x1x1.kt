/*
 * Handles a failed remove-favorite request given a state snapshot. It emits the generic
 * unknown-error message, then stores the result of applying the update-failed event to that
 * snapshot.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalAdDetailsViewModelRequestRemoveFavoriteRentalAdClosure1x1x1(
    private val viewModel: RentalAdDetailsViewModel
) : suspend (ScreenState<RentalAdDetailsScreenContents>) -> Unit {

    override suspend fun invoke(state: ScreenState<RentalAdDetailsScreenContents>) {
        viewModel.emitMessageErrorUnknown()
        viewModel.updateState(
            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        )
    }
}
