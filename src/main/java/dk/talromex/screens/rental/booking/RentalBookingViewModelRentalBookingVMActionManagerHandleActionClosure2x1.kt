package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

/**
 * Handles a failed rental acceptance: shows the API's localized error when there is one,
 * otherwise an unknown error, and reloads the screen.
 */
internal class RentalBookingViewModelRentalBookingVMActionManagerHandleActionClosure2x1(
    private val viewModel: RentalBookingViewModel,
) : suspend (BackendClientError<AcceptRentalError>) -> Unit {
    override suspend fun invoke(e: BackendClientError<AcceptRentalError>) {
        // Only an API error carries a localized message; network and other failures fall through
        // to the unknown error.
        val localizedError = (e as? BackendClientError.ApiError<AcceptRentalError>)?.data?.localizedError
        // The reload key makes the screen reload after the error HUD.
        viewModel.showProgressHUD(
            localizedError?.let { ProgressHUDState.error(it) } ?: ProgressHUDState.errorUnknown(),
            "KEY_TRIGGER_SCREEN_RELOAD",
        )
        // Refreshes the booking so it shows the server's current state after the failed
        // acceptance.
        viewModel.update(debounced = false, resetPagination = true)
    }
}
