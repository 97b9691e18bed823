/*
 * Holds the ride agents the ride alerts screen shows after loading.
 */
package dk.talromex.screens_mvp.ride.agent

import dk.talromex.backend.model.domain.rides.RideAgent

data class RideAlertsScreenContents(val rideAgents: List<RideAgent>)
