/*
 * Describes the settings for creating a ride as an immutable tree of data classes that Jackson
 * reads and writes through snake_case keys. The root holds display flags, a seat limit, an
 * optional handling fee, optional legs and a PSD2 page URL. It also nests the pricing bounds and
 * the default ride options. Each property carries the same JSON name on both its constructor
 * parameter and its getter, so a value read in is written back under the same key.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import okhttp3.HttpUrl

/**
 * Only handleFee and legs are nullable here, so a JSON null can reach the root object only through
 * those two fields.
 */
data class RideCreateDetails(
    @param:JsonProperty("show_about_online_payment") @get:JsonProperty("show_about_online_payment") val showAboutOnlinePayment: Boolean,
    @param:JsonProperty("show_corona_limitation") @get:JsonProperty("show_corona_limitation") val showCoronaLimitation: Boolean,
    @param:JsonProperty("pricing") @get:JsonProperty("pricing") val pricing: Pricing,
    @param:JsonProperty("handle_fee") @get:JsonProperty("handle_fee") val handleFee: HandleFee?,
    @param:JsonProperty("defaults") @get:JsonProperty("defaults") val defaults: Defaults,
    @param:JsonProperty("show_price_footnote") @get:JsonProperty("show_price_footnote") val showPriceFootnote: Boolean,
    @param:JsonProperty("show_pfa") @get:JsonProperty("show_pfa") val showPfa: Boolean,
    @param:JsonProperty("support_partial_route_instant_booking") @get:JsonProperty("support_partial_route_instant_booking") val supportPartialRouteInstantBooking: Boolean,
    @param:JsonProperty("maximum_seats") @get:JsonProperty("maximum_seats") val maximumSeats: Int,
    @param:JsonProperty("legs") @get:JsonProperty("legs") val legs: List<Leg>?,
    @param:JsonProperty("psd2_page_url") @get:JsonProperty("psd2_page_url") val psd2PageUrl: HttpUrl
) {
    /**
     * Gives money bounds (minimum, maximum, step), a suggested price and earnings, all as Money;
     * allowFree is a separate flag beside the minimum.
     */
    data class Pricing(
        @param:JsonProperty("payment_options") @get:JsonProperty("payment_options") val paymentOptions: List<PaymentOption>?,
        @param:JsonProperty("suggestion") @get:JsonProperty("suggestion") val suggestion: Money,
        @param:JsonProperty("earnings") @get:JsonProperty("earnings") val earnings: Money,
        @param:JsonProperty("maximum") @get:JsonProperty("maximum") val maximum: Money,
        @param:JsonProperty("minimum") @get:JsonProperty("minimum") val minimum: Money,
        @param:JsonProperty("allow_free") @get:JsonProperty("allow_free") val allowFree: Boolean,
        @param:JsonProperty("step") @get:JsonProperty("step") val step: Money
    ) {
        /**
         * One selectable payment method: key identifies it, while title and subtitle are display
         * text.
         */
        data class PaymentOption(
            @param:JsonProperty("key") @get:JsonProperty("key") val key: Key,
            @param:JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String,
            @param:JsonProperty("title") @get:JsonProperty("title") val title: String
        ) {
            @Suppress("unused")
            enum class Key(val queryString: String) {
                @JsonProperty("card")
                CARD("card"),

                @JsonProperty("cash")
                CASH("cash"),

                @JsonProperty("cash_or_card")
                CASH_OR_CARD("cash_or_card")
            }
        }

    }

    /**
     * Default values for a new ride; comfortLocked is a separate flag kept beside comfort.
     */
    data class Defaults(
        @param:JsonProperty("luggage") @get:JsonProperty("luggage") val luggage: Luggage,
        @param:JsonProperty("instant_booking") @get:JsonProperty("instant_booking") val instantBooking: Boolean,
        @param:JsonProperty("comfort") @get:JsonProperty("comfort") val comfort: Boolean,
        @param:JsonProperty("comfort_locked") @get:JsonProperty("comfort_locked") val comfortLocked: Boolean,
        @param:JsonProperty("preferences") @get:JsonProperty("preferences") val preferences: RidePreferences
    )
}
