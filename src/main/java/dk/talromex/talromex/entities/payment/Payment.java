/*
 * Holds one payment of an order as read from JSON: amount, currency, coupon code, type, merchant
 * number and id, each with a read-only getter. The fields are package-private so that
 * Payment$$Parcelable can write and set them directly.
 */
package dk.talromex.talromex.entities.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class Payment {
    @JsonProperty("amount")
    float amount;
    @JsonProperty("coupon_code")
    String coupon_code;
    @JsonProperty("currency")
    String currency;
    @JsonProperty("id")
    long id;
    @JsonProperty("type")
    PaymentOption type;
    @JsonProperty("merchant_number")
    long merchant_number;

    public long getId() {
        return id;
    }

    public float getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the type field, which OrderData compares against PaymentOption.card when it looks
     * for the card payment.
     */
    public PaymentOption getPaymentOption() {
        return type;
    }

    public String getCouponCode() {
        return coupon_code;
    }

    public long getMerchantNumber() {
        return merchant_number;
    }
}
