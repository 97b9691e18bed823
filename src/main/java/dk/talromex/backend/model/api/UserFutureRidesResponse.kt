/*
 * Wraps a list of user rides in JSON under the key future_rides.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rides.UserRide

data class UserFutureRidesResponse(
    @JsonProperty("future_rides")
    val rides: List<UserRide>,
)
