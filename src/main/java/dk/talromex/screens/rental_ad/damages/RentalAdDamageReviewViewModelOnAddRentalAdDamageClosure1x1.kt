/*
 * Reacts to a failed add-damage backend call by reporting an unknown error and moving the review
 * screen's state through an UPDATE_FAILED event.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalAdDamageReviewViewModelOnAddRentalAdDamageClosure1x1(
    private val viewModel: RentalAdDamageReviewViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents<RentalAdDamageReviewScreenContents>) {
                // Only a screen already showing contents gets the message; every state still takes
                // the failure event below.
                viewModel.emitMessageErrorUnknown()
            }
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
