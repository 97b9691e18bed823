/*
 * Holds one ride returned by a search. It lists seat counts, the price, and nested route,
 * preference and driver objects. `matched_pickup` and `matched_dropoff` are nullable, so a hit may
 * carry neither match, one of them or both.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

/**
 * This is open and not a data class, so it gets no generated equals, hashCode or copy and can be
 * subclassed. The price is split into a currency code string and a Float amount, which must be
 * read together.
 */
open class RideSearchResultHit(
    @param:JsonProperty("accepts_cash") @get:JsonProperty("accepts_cash")
    val acceptsCash: Boolean,
    @param:JsonProperty("id") @get:JsonProperty("id")
    val id: Long,
    @param:JsonProperty("departure_date_time") @get:JsonProperty("departure_date_time")
    val departureDateTime: BackendDateTime,
    @param:JsonProperty("seats") @get:JsonProperty("seats")
    val seats: Int,
    @param:JsonProperty("free_seats") @get:JsonProperty("free_seats")
    val freeSeats: Int,
    @param:JsonProperty("currency") @get:JsonProperty("currency")
    val currencyCode: String,
    @param:JsonProperty("price") @get:JsonProperty("price")
    val priceAmount: Float,
    @param:JsonProperty("route") @get:JsonProperty("route")
    val route: RideSearchResultHitRoute,
    @param:JsonProperty("preferences") @get:JsonProperty("preferences")
    val preferences: RideSearchResultHitPreferences,
    @param:JsonProperty("driver") @get:JsonProperty("driver")
    val driver: RideSearchResultHitDriver,
    @param:JsonProperty("matched_pickup") @get:JsonProperty("matched_pickup")
    val matchedPickup: MatchedPickup?,
    @param:JsonProperty("matched_dropoff") @get:JsonProperty("matched_dropoff")
    val matchedDropoff: MatchedDropoff?
)
