/*
 * Fee settings read from JSON: an optional base amount, a rate, and an optional maximum amount.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class HandleFee(
    @JsonProperty("base")
    val base: Money?,
    @JsonProperty("rate")
    val rate: Double,
    @JsonProperty("maximum")
    val maximum: Money?
)
