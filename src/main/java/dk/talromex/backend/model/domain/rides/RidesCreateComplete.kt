/*
 * Carries the result of creating rides: a fraud flag, an optional ride id and a list of ride ids,
 * all under snake_case JSON names.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * goToRideId is the only nullable field, so it alone may hold null.
 */
data class RidesCreateComplete(
    @param:JsonProperty("fraud")
    @get:JsonProperty("fraud")
    val fraud: Boolean,
    @param:JsonProperty("go_to_ride_id")
    @get:JsonProperty("go_to_ride_id")
    val goToRideId: Long?,
    @param:JsonProperty("ride_ids")
    @get:JsonProperty("ride_ids")
    val rideIds: List<Long>,
)
