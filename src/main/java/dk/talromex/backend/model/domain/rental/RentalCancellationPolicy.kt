package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both constructor parameters are non-null, so Jackson deserialization fails when "description" or
 * "fee_rates" is absent or null.
 */
data class RentalCancellationPolicy(
    @JsonProperty("description")
    @get:JsonProperty("description")
    val description: String,
    @JsonProperty("fee_rates")
    @get:JsonProperty("fee_rates")
    val feeRates: List<FeeRate>,
) {
    /**
     * Value is kept as the server's string, with no parsing into a number.
     */
    data class FeeRate(
        @JsonProperty("label")
        @get:JsonProperty("label")
        val label: String,
        @JsonProperty("value")
        @get:JsonProperty("value")
        val value: String,
    )
}
