/*
 * Describes a rental's cancellation policy as free text plus labelled fee rates, using the same
 * snake_case JSON keys under both kotlinx.serialization and Jackson.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalCancellationPolicy(
    @SerialName("description")
    @JsonProperty("description")
    @get:JsonProperty("description")
    val description: String,
    @SerialName("fee_rates")
    @JsonProperty("fee_rates")
    @get:JsonProperty("fee_rates")
    val feeRates: List<FeeRate>,
) {
    /**
     * Label and value are both plain strings, so each rate is kept as given and is never parsed as
     * a number.
     */
    @Serializable
    data class FeeRate(
        @SerialName("label")
        @JsonProperty("label")
        @get:JsonProperty("label")
        val label: String,
        @SerialName("value")
        @JsonProperty("value")
        @get:JsonProperty("value")
        val value: String,
    )
}
