/*
 * Groups the request codes and the progress indicator key used by the ride agent create screen.
 */
package dk.talromex.screens.ridesharing.agent

object RideAgentCreateScreenConstants {
    const val REQUEST_CODE_PICKUP = 1201
    /**
     * Resolves to 1202, one above the pickup code.
     */
    const val REQUEST_CODE_DROPOFF = REQUEST_CODE_PICKUP + 1
    /**
     * Equal to the pickup code, 1201.
     */
    const val REQUEST_CODE_LOCATION_BASE = REQUEST_CODE_PICKUP
    const val REQUEST_CODE_DATES_PICKER = 1200
    const val PROGRESS_HUD_KEY_TRIGGER_RIDE_ALERTS = "KEY_TRIGGER_SCREEN_FINISH"
}
