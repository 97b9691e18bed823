/*
 * Jackson-bound earnings amount and currency code, read from snake_case JSON constructor
 * parameters.
 */
package dk.talromex.backend.model.api.ridecreation

import com.fasterxml.jackson.annotation.JsonProperty

data class RideCreateEarningsResponse(
    @param:JsonProperty("earnings_amount") val earningsAmount: Float,
    @param:JsonProperty("currency_code") val currencyCode: String,
)
