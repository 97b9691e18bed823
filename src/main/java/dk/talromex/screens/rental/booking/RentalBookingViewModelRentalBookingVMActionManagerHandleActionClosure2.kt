/*
 * Accepts a rental booking by showing a loading HUD, calling the accept endpoint with the action's
 * id, and passing the outcome to one of two handlers.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.composables.ProgressHUDState
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingViewModelRentalBookingVMActionManagerHandleActionClosure2(
    private val viewModel: RentalBookingViewModel,
    private val action: Action
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showProgressHUD(ProgressHUDState.Loading)

        // The action must be RentalBookingAccept or the cast throws; fold runs the first handler
        // with the raised error, or AcceptRentalSuccess with the success value.
        with(RentalBookingEndpoints) { viewModel.backendClient.acceptRental((action as Action.RentalBookingAccept).id) }.fold(
            RentalBookingViewModelRentalBookingVMActionManagerHandleActionClosure2x1(viewModel),
            AcceptRentalSuccess(viewModel)
        )
    }
}
