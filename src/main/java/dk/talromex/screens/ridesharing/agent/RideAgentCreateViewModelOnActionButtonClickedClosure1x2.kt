/*
 * Success handler that shows a success progress HUD with the ride agent detail confirmation text;
 * the Unit argument carries no data and is ignored.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal class RideAgentCreateViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RideAgentCreateViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.showProgressHUD(
            ProgressHUDState.success(
                text = L10n.Rideagent.Detail.confirmationMessage
            )
        )
    }
}
