/*
 * Success handler that first tracks the RIDE_AGENT_CREATE Firebase event and then shows a success
 * progress HUD, so the event is recorded before the HUD appears.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal class RideAgentCreateViewModelOnActionButtonClickedClosure1x4(
    private val viewModel: RideAgentCreateViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.firebaseEventTracker.track(FirebaseEvent.RIDE_AGENT_CREATE)
        // A true isEditMode picks the Create confirmation text and a false one picks the Detail
        // text; the KEY_TRIGGER_SCREEN_FINISH string goes along as the second argument.
        viewModel.showProgressHUD(
            ProgressHUDState.success(
                text = if (viewModel.args.isEditMode)
                    L10n.Rideagent.Create.confirmationMessage
                else
                    L10n.Rideagent.Detail.confirmationMessage
            ),
            "KEY_TRIGGER_SCREEN_FINISH"
        )
    }
}
