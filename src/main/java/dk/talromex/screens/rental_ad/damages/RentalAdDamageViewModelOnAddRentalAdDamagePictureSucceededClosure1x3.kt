/*
 * Reacts to a backend error by showing the unknown-error progress HUD, then handing two further
 * closures to the view model's updateExistingContentsIfNeeded, in that order.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdDamageViewModelOnAddRentalAdDamagePictureSucceededClosure1x3(
    private val viewModel: RentalAdDamageViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
        // The error value itself is never read, so every error kind takes this same path.
        viewModel.updateExistingContentsIfNeeded(
            RentalAdDamageViewModelOnAddRentalAdDamagePictureSucceededClosure1x3x1(),
            RentalAdDamageViewModelOnAddRentalAdDamagePictureSucceededClosure1x3x2(),
        )
    }
}
