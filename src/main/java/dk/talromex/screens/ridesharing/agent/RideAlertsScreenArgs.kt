/*
 * Arguments for the ride alerts screen, which carries no parameters.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ScreenArgs

data object RideAlertsScreenArgs : ScreenArgs
