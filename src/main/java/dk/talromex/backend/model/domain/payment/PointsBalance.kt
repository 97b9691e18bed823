/*
 * Holds a points balance as read from and written to JSON. The top-level record nests a list of
 * upcoming expirations and a pair of referral gift amounts. Each property maps a snake_case key to
 * a camelCase Kotlin name.
 */
package dk.talromex.backend.model.domain.payment

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.legacy.payment.PointBalanceEvent
import okhttp3.HttpUrl

/**
 * Each key is annotated twice: on the constructor parameter for reading and on the getter for
 * writing. A renamed key must be changed in both places.
 */
data class PointsBalance(
        @JsonProperty("activity") @get:JsonProperty("activity")
        val pointsActivity: List<PointBalanceEvent>,
        @JsonProperty("future_expirations") @get:JsonProperty("future_expirations")
        val expirations: List<Expiration>,
        @JsonProperty("point_balance") @get:JsonProperty("point_balance")
        val points: Int,
        @JsonProperty("rental_value") @get:JsonProperty("rental_value")
        val rentalValue: Double,
        @JsonProperty("referral_link_url") @get:JsonProperty("referral_link_url")
        val referralLinkUrl: HttpUrl,
        @JsonProperty("referral_gifts") @get:JsonProperty("referral_gifts")
        val referralGifts: ReferralGifts,
        @JsonProperty("currency_code") @get:JsonProperty("currency_code")
        val currencyCode: String,
        @JsonProperty("faq_url") @get:JsonProperty("faq_url")
        val faqUrl: HttpUrl
) {
    /**
     * One upcoming expiration, giving how many points lapse and when.
     */
    data class Expiration(
            @JsonProperty("points") @get:JsonProperty("points")
            val points: Int,
            @JsonProperty("timestamp") @get:JsonProperty("timestamp")
            val timestamp: BackendDateTime
    )

    /**
     * Gift amounts, as Money, for the person who refers and for the person referred.
     */
    data class ReferralGifts(
            @JsonProperty("referrer") @get:JsonProperty("referrer")
            val referrer: Money,
            @JsonProperty("referee") @get:JsonProperty("referee")
            val referee: Money
    )
}
