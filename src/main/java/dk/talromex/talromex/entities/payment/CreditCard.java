/*
 * Maps a card record from JSON, leaves null fields out when serialized, and exposes its id and
 * masked number.
 */
package dk.talromex.talromex.entities.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreditCard implements Comparable<CreditCard> {
    @JsonProperty("epay_subscription_id")
    private int epaySubscriptionId;
    @JsonProperty("id")
    private long id;
    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("masked_number")
    private String maskedNumber;

    public long getId() {
        return id;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    /**
     * Orders cards by ascending id by subtracting the ids and narrowing the result to int; ids 7
     * and 3 give 4, so id 7 sorts after id 3.
     */
    @Override
    public int compareTo(CreditCard another) {
        return (int) (id - another.id);
    }
}
