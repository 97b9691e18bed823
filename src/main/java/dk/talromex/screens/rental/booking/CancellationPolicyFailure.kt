/*
 * Handles a failed cancellation-policy request by showing the generic unknown-error HUD state,
 * which replaces the loading HUD; the error itself is not inspected.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class CancellationPolicyFailure(
    private val viewModel: RentalBookingViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
