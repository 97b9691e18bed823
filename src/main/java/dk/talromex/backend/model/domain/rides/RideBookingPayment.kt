/*
 * Describes the payment details of a ride booking as immutable values that Jackson maps to and
 * from snake_case JSON. Each property puts the key on both the constructor parameter and the
 * getter, so reading and writing use the same name. PaymentOption lists the selectable payment
 * methods, and each one is tagged with a Key.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.payment.CreditCard
import okhttp3.HttpUrl

/**
 * fromWaypointId, toWaypointId and paymentOptions are the only nullable properties, so all the
 * others must be non-null when an instance is built.
 */
data class RideBookingPayment(
    @JsonProperty("booking_mode") @get:JsonProperty("booking_mode") val bookingMode: BookingMode,
    @JsonProperty("departure_date_time") @get:JsonProperty("departure_date_time") val departureDateTime: BackendDateTime,
    @JsonProperty("driver_name") @get:JsonProperty("driver_name") val driverName: String,
    @JsonProperty("from_waypoint_id") @get:JsonProperty("from_waypoint_id") val fromWaypointId: Long?,
    @JsonProperty("general_terms_url") @get:JsonProperty("general_terms_url") val generalTermsUrl: HttpUrl,
    @JsonProperty("payment_cards") @get:JsonProperty("payment_cards") val paymentCards: List<CreditCard>,
    @JsonProperty("payment_options") @get:JsonProperty("payment_options") val paymentOptions: List<PaymentOption>?,
    @JsonProperty("privacy_policy_url") @get:JsonProperty("privacy_policy_url") val privacyPolicyUrl: HttpUrl,
    @JsonProperty("ride_from") @get:JsonProperty("ride_from") val rideFrom: String,
    @JsonProperty("ride_to") @get:JsonProperty("ride_to") val rideTo: String,
    @JsonProperty("to_waypoint_id") @get:JsonProperty("to_waypoint_id") val toWaypointId: Long?
) {
    /**
     * Of the texts, only recommendedTitle may be null.
     */
    data class PaymentOption(
        @JsonProperty("key") @get:JsonProperty("key") val key: Key,
        @JsonProperty("recommended_title") @get:JsonProperty("recommended_title") val recommendedTitle: String?,
        @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String,
        @JsonProperty("title") @get:JsonProperty("title") val title: String
    ) {
        /**
         * Each constant's queryString matches its JSON name, so CASH appears as "cash" in both
         * places.
         */
        enum class Key(val queryString: String) {
            @JsonProperty("card")
            CARD("card"),

            @JsonProperty("cash")
            CASH("cash")
        }
    }
}
