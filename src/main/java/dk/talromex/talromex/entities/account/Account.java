/*
 * Holds an account balance as an amount and a currency, bound by Jackson to the balance_amount and
 * balance_currency JSON keys and made parcelable through Account$$Parcelable.
 */
package dk.talromex.talromex.entities.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Account {

    /**
     * Package-private so Account$$Parcelable can set it directly when reading.
     */
    @JsonProperty("balance_amount")
    float balanceAmount;

    @JsonProperty("balance_currency")
    String balanceCurrency;

    public Account() {} // Needed for Parcel.

    public float getBalanceAmount() {
        return balanceAmount;
    }

    public String getBalanceCurrency() {
        return balanceCurrency;
    }
}
