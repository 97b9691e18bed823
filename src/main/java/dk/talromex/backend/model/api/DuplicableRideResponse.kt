/*
 * JSON model of one ride that can be duplicated, with its waypoints, price and departure times.
 * The @get annotations make serialization write the same snake_case keys that parsing reads.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money

/**
 * The price is split into an amount and a separate currency string.
 */
data class DuplicableRideResponse(
    @JsonProperty("id") @get:JsonProperty("id") val rideId: Long,
    @JsonProperty("waypoints") @get:JsonProperty("waypoints") val waypoints: List<Waypoint>,
    @JsonProperty("price_amount") @get:JsonProperty("price_amount") val priceAmount: Money.Amount,
    @JsonProperty("price_currency") @get:JsonProperty("price_currency") val priceCurrency: String,
    @JsonProperty("departure_date_times") @get:JsonProperty("departure_date_times") val dates: List<BackendDateTime>
) {
    /**
     * One stop on the ride, where name is required and city may be null.
     */
    data class Waypoint(
        @JsonProperty("name") @get:JsonProperty("name") val name: String,
        @JsonProperty("city") @get:JsonProperty("city") val city: String?
    )
}
