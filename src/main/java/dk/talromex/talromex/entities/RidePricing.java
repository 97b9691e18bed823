/*
 * Holds a ride's price and discount amounts read from JSON. Because both are primitive floats,
 * NON_NULL never drops them, and a missing key leaves the value at 0.
 */
package dk.talromex.talromex.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RidePricing extends Entity{

    @JsonProperty("discount_amount")
    float discountAmount;

    @JsonProperty("price_amount")
    float priceAmount;

    public RidePricing() {
    }

    /**
     * Builds a pricing directly without JSON.
     */
    public RidePricing(float discountAmount, float priceAmount) {
        this.discountAmount = discountAmount;
        this.priceAmount = priceAmount;
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    public float getPriceAmount() {
        return priceAmount;
    }
}
