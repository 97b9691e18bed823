/*
 * Contents of the ride alerts screen: the ride agents to list.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.screens.ScreenContents

data class RideAlertsScreenContents(
    val rideAgents: List<RideAgent>,
) : ScreenContents
