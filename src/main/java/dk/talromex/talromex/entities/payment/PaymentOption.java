/*
 * Represents a payment method by a lowercase type string, with shared constants for cash, card,
 * coupon and unknown. Equality and hashing depend only on the type, so any instance with type card
 * matches the card constant in list lookups and hash collections. The display name, the
 * default-enabled check and the handle fee all branch on the type. The last two read the current
 * user's settings from Preferences.
 */
package dk.talromex.talromex.entities.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;

import java.util.List;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class PaymentOption {

    public static final String CASH_TYPE = "cash";
    public static final String CARD_TYPE = "card";
    public static final String COUPON_TYPE = "coupon";
    public static final String UNKNOWN_TYPE = "unknown";

    public static final PaymentOption cash = new PaymentOption(CASH_TYPE);
    public static final PaymentOption card = new PaymentOption(CARD_TYPE);
    public static final PaymentOption coupon = new PaymentOption(COUPON_TYPE);
    public static final PaymentOption unknown = new PaymentOption(UNKNOWN_TYPE);

    /**
     * Only card and cash are listed, and values() returns this same array rather than a copy.
     */
    private static PaymentOption[] values = {card, cash};

    String type;

    /**
     * Leaves type null; PaymentOption$$Parcelable calls this and then sets the field directly.
     */
    public PaymentOption() {

    }

    public PaymentOption(String type) {
        // Lowercasing makes "CARD" and "card" equal options.
        this.type = type.toLowerCase();
    }

    public String getType() {
        return type;
    }

    public static PaymentOption[] values() {
        return values;
    }

    @Override
    public String toString() {
        return type;
    }

    public String getDisplayName() {

        String displayName;

        switch (type) {
            case CASH_TYPE:
                displayName = Localize.t(R.string.booking_payment_cash).toString();
                break;
            case CARD_TYPE:
                displayName = Localize.t(R.string.booking_payment_creditcard).toString();
                break;
            // Coupon and every other type fall through to the raw type string, which is not
            // localized.
            default:
                displayName = type;
                break;

        }
        return displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        if (!(o instanceof PaymentOption)) {
            return false;
        }

        return type.equals(((PaymentOption) o).type);
    }

    @Override
    public int hashCode() {

        int hash;

        // Each type hashes like its shared constant instance
        switch (type) {
            case CASH_TYPE:
                hash = System.identityHashCode(cash);
                break;
            case CARD_TYPE:
                hash = System.identityHashCode(card);
                break;
            case COUPON_TYPE:
                hash = System.identityHashCode(coupon);
                break;
            // Every type other than the three named ones shares the unknown constant's hash. Equal
            // types always take the same branch, which keeps hashCode consistent with equals.
            default:
                hash = System.identityHashCode(unknown);
                break;
        }

        return hash;
    }

    public boolean isDefaultEnabled() {
        List<PaymentOption> enabledPayments = Preferences.getCurrentUser().getDefaultPaymentOptions();
        boolean contains = false;

        // Only cash and card can report true; coupon, unknown and any other type leave contains
        // false.
        switch (type) {
            case CASH_TYPE:
                contains = enabledPayments.contains(cash);
                break;
            case CARD_TYPE:
                contains = enabledPayments.contains(card);
                break;
        }
        return contains;
    }

    public double getHandleFee() {

        double handleFee = 0.0;

        // Only card carries the user's handle fee rate; every other type costs 0.0.
        switch (type) {
            case CARD_TYPE:
                handleFee = Preferences.getCurrentUser().getHandleFeeRate();
                break;
        }
        return handleFee;
    }
}
