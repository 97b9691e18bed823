/*
 * Arguments for the ride alerts screen, a singleton carrying no data.
 */
package dk.talromex.screens_mvp.ride.agent

import dk.talromex.screens.ScreenArgs

data object RideAlertsScreenArgs : ScreenArgs
