/*
 * Wraps an order read from JSON and finds its card payment, which supplies both the merchant
 * number and the order id. Each lookup scans the order's payments in sequence.
 */
package dk.talromex.talromex.entities.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talromex.talromex.utils.ErrorLogger;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderData {
    @JsonProperty("id")
    private long id;
    @JsonProperty("order")
    private Order order;

    public long getId() {
        return id;
    }

    public Payment[] getPayments() {
        return order.getPayments();
    }

    public long getEpayMerchantNumber() {
        Payment payment = getCardPayment();
        // Without a card payment the merchant number falls back to 0.
        return payment == null ? 0 : payment.getMerchantNumber();
    }

    public String getOrderId() {
        String orderId = null;
        Payment creditCardPayment = getCardPayment();
        if (creditCardPayment != null) {
            orderId = String.valueOf(creditCardPayment.getId());
        } else {
            ErrorLogger.logException(new RuntimeException("No card payment for booking: " + getId()));
        }
        return orderId;
    }

    /**
     * Returns the first payment whose option equals card by type string, or null when none
     * matches.
     */
    private Payment getCardPayment() {
        for (Payment payment : getPayments()) {
            if (payment.getPaymentOption().equals(PaymentOption.card)) {
                return payment;
            }
        }
        return null;
    }
}
