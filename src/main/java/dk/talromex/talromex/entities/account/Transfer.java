/*
 * Models one account transfer as received over JSON: amount, currency, timestamps, a type string
 * and optional links to a Rental, RentalAdBoost or Booking. It is made parcelable through
 * Transfer$$Parcelable. The type string is the main thing callers interpret. getType narrows it to
 * one of the known constants, and getTypeString turns deposit and payout into localized titles.
 */
package dk.talromex.talromex.entities.account;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.entities.RentalAdBoost;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;
import dk.talromex.talromex.utils.events.Localize;

import java.util.Calendar;

import org.parceler.Parcel;

@Parcel
@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Transfer {

    /**
     * Wire values of the type field, compared by getType and getTypeString; UNKNOWN_TRANSFER_TYPE
     * is what getType returns for any other value, not a value the type field is matched against.
     */
    public static final String DEPOSIT = "deposit";
    public static final String PAYOUT = "payout";
    public static final String BOOKING_CANCELLATION = "booking_cancellation";
    public static final String BOOKING_RESOLUTION = "booking_resolution";
    public static final String CANCEL_BOOKING_RESOLUTION = "cancel_booking_resolution";
    public static final String RENTAL_RESOLUTION = "rental_resolution";
    public static final String CANCEL_RENTAL_RESOLUTION = "cancel_rental_resolution";
    public static final String RENTAL_AD_BOOST = "rental_ad_boost";
    public static final String UNKNOWN_TRANSFER_TYPE = "unknown_transfer_type";

    @JsonProperty("account_id")
    int accountId;

    @JsonProperty("account_transaction_id")
    int accountTransactionId;

    @JsonProperty("amount")
    float amount;

    /**
     * Written to JSON through CustomCalendarSerializer, as is updatedTime.
     */
    @JsonProperty("creation_date_time")
    @JsonSerialize(using = CustomCalendarSerializer.class)
    Calendar creationTime;

    @JsonProperty("currency")
    String currency;

    @JsonProperty("id")
    int id;

    @JsonProperty("type")
    String type;

    @JsonProperty("updated_date_time")
    @JsonSerialize(using = CustomCalendarSerializer.class)
    Calendar updatedTime;

    /**
     * rental, rentalAdBoost and booking stay null when their key is absent from the JSON, and null
     * ones are left out when serializing.
     */
    @JsonProperty("rental")
    Rental rental;

    @JsonProperty("rental_ad_boost")
    RentalAdBoost rentalAdBoost;

    @JsonProperty("booking")
    Booking booking;

    public Transfer() {} // Needed for Parcel.

    /**
     * A null target gives an all-default Transfer. The rental, rentalAdBoost and booking
     * fields are not copied and stay null, and the Calendars are shared.
     */
    public Transfer(final Transfer target) {
        if (target == null) {
            return;
        }
        this.accountId = target.accountId;
        this.accountTransactionId = target.accountTransactionId;
        this.amount = target.amount;
        this.creationTime = target.creationTime;
        this.currency = target.currency;
        this.id = target.id;
        this.type = target.type;
        this.updatedTime = target.updatedTime;
    }

    public Rental getRental() {
        return rental;
    }

    public RentalAdBoost getRentalAdBoost() {
        return rentalAdBoost;
    }

    public int getAccountId() {
        return accountId;
    }

    public int getAccountTransactionId() {
        return accountTransactionId;
    }

    public float getAmount() {
        return amount;
    }

    public Calendar getCreationTime() {
        return creationTime;
    }

    public String getCurrency() {
        return currency;
    }

    public int getId() {
        return id;
    }

    /**
     * Only deposit and payout get localized titles through Localize.t; any other type is returned
     * as stored, so booking_resolution stays booking_resolution. The type field must be non-null,
     * since equals is called on it.
     */
    public String getTypeString(final Context context) {
        String type;

        if (this.type.equals(DEPOSIT)) {
            type = Localize.t(R.string.transfer_cell_deposit_title).toString();
        } else if (this.type.equals(PAYOUT)) {
            type = Localize.t(R.string.transfer_cell_withdraw_title).toString();
        } else {
            type = this.type;
        }

        return type;
    }

    /**
     * Passes known types through unchanged and maps anything else to UNKNOWN_TRANSFER_TYPE; for
     * example, a stored type of refund gives unknown_transfer_type. Matching is exact and
     * case-sensitive, so Deposit is also unknown. A null type throws NullPointerException at the
     * switch.
     */
    public String getType() {
        String type;

        switch (this.type) {

            case DEPOSIT:
                type = DEPOSIT;
                break;

            case PAYOUT:
                type = PAYOUT;
                break;

            case BOOKING_CANCELLATION:
                type = BOOKING_CANCELLATION;
                break;

            case BOOKING_RESOLUTION:
                type = BOOKING_RESOLUTION;
                break;

            case CANCEL_BOOKING_RESOLUTION:
                type = CANCEL_BOOKING_RESOLUTION;
                break;

            case RENTAL_RESOLUTION:
                type = RENTAL_RESOLUTION;
                break;

            case CANCEL_RENTAL_RESOLUTION:
                type = CANCEL_RENTAL_RESOLUTION;
                break;

            case RENTAL_AD_BOOST:
                type = RENTAL_AD_BOOST;
                break;

            default:
                type = UNKNOWN_TRANSFER_TYPE;

        }
        return type;
    }

    public Calendar getUpdatedTime() {
        return updatedTime;
    }

    public Booking getBooking() {
        return booking;
    }
}
