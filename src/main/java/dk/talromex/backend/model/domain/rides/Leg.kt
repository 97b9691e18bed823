package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

/**
 * One stretch of a ride's route, between two consecutive stops, with the price per seat asked for
 * it.
 */
data class Leg(
    @param:JsonProperty("from") @get:JsonProperty("from") val from: String,
    @param:JsonProperty("to") @get:JsonProperty("to") val to: String,
    @param:JsonProperty("distance") @get:JsonProperty("distance") val distance: Int,
    @param:JsonProperty("price") @get:JsonProperty("price") val price: Money
)
