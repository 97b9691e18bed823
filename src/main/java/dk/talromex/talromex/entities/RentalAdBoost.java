/*
 * Pairs a boost id with the RentalAd it applies to; Jackson fills it from JSON and
 * RentalAdBoost$$Parcelable carries it in Parcels.
 */
package dk.talromex.talromex.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class RentalAdBoost {
    @JsonProperty("id")
    long id;

    @JsonProperty("rental_ad")
    RentalAd rentalAd;

    public RentalAdBoost() {

    }

    /**
     * Copies the ad reference, so the copy and the original share one RentalAd.
     */
    public RentalAdBoost(RentalAdBoost that) {
        this.id = that.id;
        this.rentalAd = that.rentalAd;
    }

    public RentalAd getRentalAd() {
        return rentalAd;
    }

    public long getId() {
        return id;
    }
}
