/*
 * A callback that takes a BackendClientError<Unit>, ignores its details and only shows the
 * unknown-error progress HUD, leaving the screen contents and state untouched.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdDamageViewModelOnDeleteRentalAdDamagePictureClosure1x1(
    private val viewModel: RentalAdDamageViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
