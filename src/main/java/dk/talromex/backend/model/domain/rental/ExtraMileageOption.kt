/*
 * Pairs a whole-number distance with a Money price, bound to the JSON keys "distance" and "price"
 * for both reading and writing.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

data class ExtraMileageOption(
    @param:JsonProperty("distance")
    @get:JsonProperty("distance")
    val distance: Int,
    @param:JsonProperty("price")
    @get:JsonProperty("price")
    val price: Money
)
