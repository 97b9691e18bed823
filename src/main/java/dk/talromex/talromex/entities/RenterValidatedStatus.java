/*
 * Holds a renter's validation status as Jackson maps it from JSON, and is marked @Parcel so the
 * wrapper class can carry it through a Parcel.
 */
package dk.talromex.talromex.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import dk.talromex.talromex.networking.serialization.StringURLDeserializer;

import org.parceler.Parcel;

/**
 * Unknown JSON keys are skipped instead of failing, and null fields are left out when serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class RenterValidatedStatus {

    /**
     * The four URL fields start as empty strings, so an absent key leaves "" rather than null;
     * denialReason and state have no default and stay null when absent.
     */
    @JsonProperty("avatar_url")
    @JsonDeserialize(using = StringURLDeserializer.class)
    String avatarUrl = "";

    @JsonProperty("denial_reason")
    String denialReason;

    @JsonProperty("additional_url")
    @JsonDeserialize(using = StringURLDeserializer.class)
    String additionalUrl = "";

    @JsonProperty("drivers_license_front_url")
    @JsonDeserialize(using = StringURLDeserializer.class)
    String driversLicenseFrontUrl = "";

    @JsonProperty("drivers_license_back_url")
    @JsonDeserialize(using = StringURLDeserializer.class)
    String driversLicenseBackUrl = "";

    @JsonProperty("state")
    String state;

    /**
     * A no-argument constructor is needed by the wrapper's read, which creates an empty instance
     * and assigns the package-private fields directly.
     */
    public RenterValidatedStatus() {
    }

    public String getState() {
        return state;
    }

    public String getDenialReason() {
        return denialReason;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDriversLicenseFrontUrl() {
        return driversLicenseFrontUrl;
    }

    public String getDriversLicenseBackUrl() {
        return driversLicenseBackUrl;
    }

    public String getAdditionalUrl() {
        return additionalUrl;
    }
}
