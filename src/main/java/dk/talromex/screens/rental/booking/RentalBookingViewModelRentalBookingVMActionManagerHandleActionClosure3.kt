/*
 * Fetches the booking's cancellation policy behind a loading HUD, then sends an error to
 * CancellationPolicyFailure or a loaded policy to CancellationPolicyLoaded.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.composables.ProgressHUDState
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingViewModelRentalBookingVMActionManagerHandleActionClosure3(
    private val viewModel: RentalBookingViewModel,
    private val action: Action
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showProgressHUD(ProgressHUDState.Loading)

        // The cast needs a RentalBookingCancellationPolicy action; any other kind throws
        // ClassCastException before the request starts, leaving the loading HUD shown.
        with(RentalBookingEndpoints) { viewModel.backendClient.getRentalCancellationPolicy((action as Action.RentalBookingCancellationPolicy).id) }.fold(
            CancellationPolicyFailure(viewModel),
            CancellationPolicyLoaded(viewModel)
        )
    }
}
