/*
 * Handles a BackendClientError from a call that returns Unit. It shows the unknown-error HUD, then
 * moves the view model's current state to UPDATE_FAILED.
 */
package dk.talromex.screens.rental_ad.favorite

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class FavoriteRentalAdsViewModelOnFavoriteRentalAdFavoriteStateClickedClosure1x1(
    private val model: FavoriteRentalAdsViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        model.showProgressHUD(ProgressHUDState.errorUnknown())
        // The new state comes from the snapshot's onScreenStateEvent, so the failure is applied to
        // the state as it is at this moment.
        model.withStateSnapshot {
            model.updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
