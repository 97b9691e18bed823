package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ScreenState

/**
 * Proceed checks live here as extensions on the screen state. Loading or any non-updated state
 * always blocks proceeding, even when the draft already has waypoints and dates.
 */
object DateAndTimePickerScreenLogic {
    // Proceeding requires updated contents with both waypoints set and at least one date picked
    val ScreenState<RideAgentCreateScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated &&
            contents.rideAgentDraft.fromWaypoint != null &&
            contents.rideAgentDraft.toWaypoint != null &&
            contents.rideAgentDraft.dates.isNotEmpty()
}
