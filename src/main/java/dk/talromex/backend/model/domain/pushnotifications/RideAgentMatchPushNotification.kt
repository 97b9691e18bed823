/*
 * Payload for the push notification typed ride_agent_match. It carries only the non-null id of the
 * matched ride.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("ride_agent_match")
data class RideAgentMatchPushNotification(
        @JsonProperty("ride_id") @get:JsonProperty("ride_id")
        val rideId: Long
)
