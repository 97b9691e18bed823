/*
 * Ride price and discount, mapped from snake_case JSON fields.
 */
package dk.talromex.backend.model.legacy

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

data class RidePricing(
    @JsonProperty("currency_code") @get:JsonProperty("currency_code") val currencyCode:String,
    @JsonProperty("discount_amount") @get:JsonProperty("discount_amount") val discountAmount:Float,
    @JsonProperty("price_amount") @get:JsonProperty("price_amount") val priceAmount:Float
){
    @get: JsonIgnore
    /**
     * True for any positive discount, so zero or negative means no coupon; computed at
     * construction and left out of JSON.
     */
    val isCouponApplied = discountAmount > 0
}
