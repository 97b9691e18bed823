/*
 * Describes one ride by id, start and end, departure time and price, as a snake_case JSON object
 * whose time and price use the project's BackendDateTime and Money types.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money

data class DuplicableRide(
    @get:JsonProperty("ride_id")
    @param:JsonProperty("ride_id") val rideId: Long,
    @get:JsonProperty("from")
    @param:JsonProperty("from") val from: String,
    @get:JsonProperty("to")
    @param:JsonProperty("to") val to: String,
    @get:JsonProperty("departure_date_time")
    @param:JsonProperty("departure_date_time") val departureDateTime: BackendDateTime,
    @get:JsonProperty("price")
    @param:JsonProperty("price") val price: Money,
)
