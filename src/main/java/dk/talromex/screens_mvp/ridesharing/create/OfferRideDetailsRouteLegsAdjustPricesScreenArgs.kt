/*
 * Describes the input of the price screen: which draft flow to write to, the nested price alerts,
 * and the price limits, both handed unchanged to the list adapter. Pricing names its JSON keys on
 * both constructor parameters and getters, so Jackson reads and writes the same names.
 */
package dk.talromex.screens_mvp.ridesharing.create

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.screens.ScreenArgs

data class OfferRideDetailsRouteLegsAdjustPricesScreenArgs(
    val flow: Flow,
    val legSuggestions: List<List<RidePriceSuggestion.Alert>>,
    val pricing: Pricing
) : ScreenArgs {
    enum class Flow {
        DUPLICATE_RIDE, EDIT_RIDE, OFFER_RIDE
    }

    data class Pricing(
        @param:JsonProperty("maximum")
        @get:JsonProperty("maximum")
        val maximum: Money,
        @param:JsonProperty("minimum")
        @get:JsonProperty("minimum")
        val minimum: Money,
        @param:JsonProperty("allow_free")
        @get:JsonProperty("allow_free")
        val allowFree: Boolean,
        @param:JsonProperty("step")
        @get:JsonProperty("step")
        val step: Money
    )
}
