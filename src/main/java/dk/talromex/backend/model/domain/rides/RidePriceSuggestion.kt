/*
 * Describes a suggested ride price as JSON via Jackson: one Money amount, a list of range alerts
 * for the whole ride, and optional per-leg alerts. `legs` is nullable, so a missing or null "legs"
 * field reads as null rather than an empty list.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

data class RidePriceSuggestion(
    @param:JsonProperty("suggestion") @get:JsonProperty("suggestion")
    val suggestion: Money,
    @param:JsonProperty("alerts") @get:JsonProperty("alerts")
    val alerts: List<Alert>,
    @param:JsonProperty("legs") @get:JsonProperty("legs")
    val legs: List<LegSuggestion>?
) {
    /**
     * Pairs a severity with the minimum and maximum Money bounds it refers to.
     */
    data class Alert(
        @param:JsonProperty("level") @get:JsonProperty("level")
        val level: AlertLevel,
        @param:JsonProperty("minimum") @get:JsonProperty("minimum")
        val minimum: Money,
        @param:JsonProperty("maximum") @get:JsonProperty("maximum")
        val maximum: Money
    ) {
        enum class AlertLevel {
            @JsonProperty("low")
            LOW,
            @JsonProperty("high")
            HIGH
        }
    }

    data class LegSuggestion(
        @param:JsonProperty("alerts") @get:JsonProperty("alerts")
        val alerts: List<Alert>
    )
}
