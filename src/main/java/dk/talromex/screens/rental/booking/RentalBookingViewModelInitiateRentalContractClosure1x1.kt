/*
 * Handles a backend error by showing the unknown-error progress HUD; the error's contents are
 * ignored, so every failure looks the same.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalBookingViewModelInitiateRentalContractClosure1x1(private val viewModel: RentalBookingViewModel): suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
