/*
 * Wraps a list of fee rates under the JSON key "renter_fee_rates", reusing the FeeRate type nested
 * in RentalCancellationPolicy.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdCancellationPolicy(
    @param:JsonProperty("renter_fee_rates")
    @get:JsonProperty("renter_fee_rates")
    val feeRates: List<RentalCancellationPolicy.FeeRate>
)
