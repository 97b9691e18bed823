/*
 * Holds a rental ad's pricing update: daily and extra-kilometre prices as Money and a
 * dynamic-pricing flag, each bound to one snake_case JSON key for reading and writing.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.Money

data class UpdateRentalAdEditPricing(
    @JsonProperty("daily_price") @get:JsonProperty("daily_price") val dailyPrice: Money,
    @JsonProperty("extra_kilometer_price") @get:JsonProperty("extra_kilometer_price") val extraKilometerPrice: Money,
    @JsonProperty("dynamic_pricing_enabled") @get:JsonProperty("dynamic_pricing_enabled") val dynamicPricingEnabled: Boolean
)
