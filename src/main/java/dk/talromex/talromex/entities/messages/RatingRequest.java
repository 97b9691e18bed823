/*
 * Holds a rating request's expiry time and fulfilled flag, mapped from JSON while ignoring unknown
 * properties, and parcelable through Parceler.
 */
package dk.talromex.talromex.entities.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class RatingRequest {

    @JsonProperty("expiration_date_time")
    Date expirationDatetime;

    @JsonProperty("fulfilled")
    boolean fulfilled;

    public boolean isFulfilled() {
        return fulfilled;
    }

    /**
     * True once the expiry is strictly before now; expirationDatetime must be set.
     */
    public boolean isExpired() {
        return expirationDatetime.before(new Date());
    }
}
