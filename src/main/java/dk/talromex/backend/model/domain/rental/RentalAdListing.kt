/*
 * Carries one rental ad as JSON data. Each field is bound to a snake_case key by a matching pair
 * of constructor-parameter and getter annotations, so reading and writing use the same names.
 * Prices are Float values with a separate currency code string. short_period_price is the only
 * field declared nullable. Pictures are OkHttp HttpUrl values, and the rating row is the nested
 * CellRow.BodyItem.Row type.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rows.CellRow
import okhttp3.HttpUrl

/**
 * Some properties do not share their key's name: latitude maps to lat, longitude to lon, and
 * ratingRow to rating_row. The annotations, not the Kotlin names, set the wire format, so renaming
 * a property leaves the JSON unchanged.
 */
data class RentalAdListing(
    @param:JsonProperty("average_daily_rate")
    @get:JsonProperty("average_daily_rate")
    val averageDailyRate: Float,
    @param:JsonProperty("currency_code")
    @get:JsonProperty("currency_code")
    val currencyCode: String,
    @param:JsonProperty("delivery")
    @get:JsonProperty("delivery")
    val delivery: Boolean,
    @param:JsonProperty("favorite")
    @get:JsonProperty("favorite")
    val favorite: Boolean,
    @param:JsonProperty("formatted_location")
    @get:JsonProperty("formatted_location")
    val formattedLocation: String,
    @param:JsonProperty("handover_text")
    @get:JsonProperty("handover_text")
    val handoverText: String,
    @param:JsonProperty("id")
    @get:JsonProperty("id")
    val id: Long,
    @param:JsonProperty("instant_booking")
    @get:JsonProperty("instant_booking")
    val instantBooking: Boolean,
    @param:JsonProperty("instant_booking_text")
    @get:JsonProperty("instant_booking_text")
    val instantBookingText: String,
    @param:JsonProperty("keyless")
    @get:JsonProperty("keyless")
    val keyless: Boolean,
    @param:JsonProperty("lat")
    @get:JsonProperty("lat")
    val latitude: Double,
    @param:JsonProperty("lon")
    @get:JsonProperty("lon")
    val longitude: Double,
    @param:JsonProperty("model")
    @get:JsonProperty("model")
    val model: String,
    @param:JsonProperty("pictures")
    @get:JsonProperty("pictures")
    val pictures: List<HttpUrl>,
    @param:JsonProperty("rating")
    @get:JsonProperty("rating")
    val rating: Double,
    @param:JsonProperty("rating_row")
    @get:JsonProperty("rating_row")
    val ratingRow: CellRow.BodyItem.Row,
    @param:JsonProperty("rental_count")
    @get:JsonProperty("rental_count")
    val rentalCount: Int,
    @param:JsonProperty("short_period_price")
    @get:JsonProperty("short_period_price")
    val shortPeriodPrice: Float?,
)
