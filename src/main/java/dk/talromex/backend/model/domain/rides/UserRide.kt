/*
 * Models a ride mapped by Jackson from snake_case JSON. It keeps the raw waypoint and price fields
 * internal and exposes derived values: the start and end place names, and a Money price built from
 * the float amount and the currency code.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money

@Suppress("MagicNumber")
data class UserRide(

    @JsonProperty("id")
    val id: Long,

    @JsonProperty("active")
    val active: Boolean,

    @JsonProperty("departure_date_time")
    val departureDateTime: BackendDateTime,

    @JsonProperty("waypoints")
    internal val waypoints: List<Waypoint>,

    @JsonProperty("price_amount")
    internal val priceAmount: Float,

    @JsonProperty("price_currency")
    internal val priceCurrency: String
) {

    /**
     * Uses the first waypoint's city, or its name when the city is null. An empty waypoint list
     * gives an empty string, and the same holds for to.
     */
    val from: String
        get() = waypoints.firstOrNull()?.cityOrName ?: ""

    val to: String
        get() = waypoints.lastOrNull()?.cityOrName ?: ""

    val price: Money
        get() = Money(amount = Money.Amount.fromFloatValue(priceAmount), currency = priceCurrency)

    data class Waypoint(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("city")
        val city: String?
    ) {
        // Computed once at construction and excluded from Jackson output.
        @JsonIgnore
        val cityOrName = city ?: name
    }
}
