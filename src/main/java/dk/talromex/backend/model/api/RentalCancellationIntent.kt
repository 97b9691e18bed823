/*
 * Describes a rental cancellation for one side, naming the peer and an optional fee, exchanged as
 * JSON with snake_case keys.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.RentalSide
import okhttp3.HttpUrl

/**
 * cancellationFee is nullable, so an intent may carry no fee details at all.
 */
data class RentalCancellationIntent(
    @JsonProperty("side")
    @get:JsonProperty("side")
    val side: RentalSide,
    @JsonProperty("peer_name")
    @get:JsonProperty("peer_name")
    val peerName: String,
    @JsonProperty("cancellation_fee")
    @get:JsonProperty("cancellation_fee")
    val cancellationFee: CancellationFee?,
) {
    /**
     * Pairs a Money amount with a description and a link; percentage is nullable, so a fee can
     * come without one.
     */
    data class CancellationFee(
        @JsonProperty("description")
        @get:JsonProperty("description")
        val description: String,
        @JsonProperty("fee")
        @get:JsonProperty("fee")
        val fee: Money,
        @JsonProperty("more_info_url")
        @get:JsonProperty("more_info_url")
        val moreInfoUrl: HttpUrl,
        @JsonProperty("percentage")
        @get:JsonProperty("percentage")
        val percentage: Int?,
    )
}
