/*
 * Holds a dynamic-pricing update: a user rates value and a clear_user_rates flag, each bound to
 * one snake_case JSON key.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalAdEditPricingEditDynamic(
    @JsonProperty("user_rates") @get:JsonProperty("user_rates") val userRates: RentalAdEditPricingEditDynamic.Rates,
    @JsonProperty("clear_user_rates") @get:JsonProperty("clear_user_rates") val clearUserRates: Boolean
)
