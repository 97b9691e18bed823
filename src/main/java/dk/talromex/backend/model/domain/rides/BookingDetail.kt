/*
 * Holds one booking's details as an immutable Jackson-mapped value, covering the route, ride
 * state, driver, passengers, requests and money amounts. Each property carries the same snake_case
 * name on both the constructor parameter and the getter, so the JSON key stays the same whether
 * the object is read or written.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

/**
 * Non-null parameters without defaults, such as departureDateTime, rideId, cancellable and
 * currencyCode, must always be given. via, editable, availableSeats, requests and passengers fall
 * back to an empty list, false or 0 when left out of a Kotlin constructor call. Nullable fields
 * like state, driver and the amounts have no default, so they must be passed explicitly, even when
 * null.
 */
data class BookingDetail(
        @JsonProperty("departure_date_time") @get:JsonProperty("departure_date_time")
    val departureDateTime: BackendDateTime,
        @JsonProperty("from") @get:JsonProperty("from")
    val from: String,
        @JsonProperty("to") @get:JsonProperty("to")
    val to: String,
        @JsonProperty("via") @get:JsonProperty("via")
    val via: List<String> = emptyList(),
        @JsonProperty("ride_id") @get:JsonProperty("ride_id")
    val rideId: Long,
        @JsonProperty("state") @get:JsonProperty("state")
    val state: BookingState?,
        @JsonProperty("cancellable") @get:JsonProperty("cancellable")
    val cancellable: Boolean,
        @JsonProperty("editable") @get:JsonProperty("editable")
    val editable: Boolean = false,
        @JsonProperty("available_seats") @get:JsonProperty("available_seats")
    val availableSeats: Int = 0,
        @JsonProperty("requests") @get:JsonProperty("requests")
    val requests: List<BookingDetailRequest> = emptyList(),
        @JsonProperty("driver") @get:JsonProperty("driver")
    val driver: BookingDetailDriver?,
        @JsonProperty("payment_option") @get:JsonProperty("payment_option")
    val paymentOption: String?,
        @JsonProperty("passengers") @get:JsonProperty("passengers")
    val passengers: List<BookingDetailPassenger> = emptyList(),
        @JsonProperty("insurance") @get:JsonProperty("insurance")
    val insurance: BookingDetailInsurance?,
        @JsonProperty("currency_code") @get:JsonProperty("currency_code")
    val currencyCode: String,
        @JsonProperty("total_bookings_amount") @get:JsonProperty("total_bookings_amount")
    val totalBookingsAmount: Float?,
        @JsonProperty("service_fee_amount") @get:JsonProperty("service_fee_amount")
    val serviceFeeAmount: Float?,
        @JsonProperty("earnings_amount") @get:JsonProperty("earnings_amount")
    val earningsAmount: Float?,
        @JsonProperty("booking_amount") @get:JsonProperty("booking_amount")
    val bookingAmount: Float?,
        @JsonProperty("coupon_amount") @get:JsonProperty("coupon_amount")
    val couponAmount: Float?,
        @JsonProperty("coupon_code") @get:JsonProperty("coupon_code")
    val couponCode: String?,
        @JsonProperty("point_amount") @get:JsonProperty("point_amount")
    val pointAmount: Float?,
        @JsonProperty("paid_amount") @get:JsonProperty("paid_amount")
    val paidAmount: Float?,
        @JsonProperty("matched_pickup") @get:JsonProperty("matched_pickup")
    val matchedPickup: MatchedPickup?,
        @JsonProperty("matched_dropoff") @get:JsonProperty("matched_dropoff")
    val matchedDropoff: MatchedDropoff?) {

    // All eight constants map to the lowercase name in their @JsonProperty, so "cancelled" becomes
    // CANCELLED and CANCELLED is written back as "cancelled". A state string other than these
    // eight names has no matching constant.
    enum class BookingState {
        @JsonProperty("accepted")
            ACCEPTED,
        @JsonProperty("cancelled")
            CANCELLED,
        @JsonProperty("expired")
            EXPIRED,

        @JsonProperty("overbooked")
            OVERBOOKED,
        @JsonProperty("planned")
            PLANNED,
        @JsonProperty("rejected")
            REJECTED,
        @JsonProperty("requested")
            REQUESTED,
        @JsonProperty("withdrawn")
            WITHDRAWN
    }
}
