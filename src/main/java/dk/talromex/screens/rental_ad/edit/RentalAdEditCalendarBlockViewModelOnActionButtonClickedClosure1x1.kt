/*
 * Reacts to an error from the action button's backend call by showing the generic unknown-error
 * progress HUD, whatever the error holds.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditCalendarBlockViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: RentalAdEditCalendarBlockViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(errors: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
