/*
 * Wraps the view model in a suspend function object that sets a screen state to failed.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

// Marks the given screen state as failed to update.
internal class RentalContractReviewDamageViewModelLoadClosure1x1x1(
    private val model: RentalContractReviewDamageViewModel
) : suspend (ScreenState<RentalContractReviewDamageScreenContents>) -> Unit {
    override suspend fun invoke(state: ScreenState<RentalContractReviewDamageScreenContents>) {
        // The state passed in is changed, not the view model's current one, so the caller decides
        // which snapshot is marked.
        model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
