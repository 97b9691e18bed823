/*
 * Holds one rental ad as it arrives in JSON, with pricing, location, rental rules, the car and the
 * owning user. Jackson fills the package-private fields through their @JsonProperty names, skips
 * unknown keys and leaves out null values when serializing. RentalAd$$Parcelable in the same
 * package reads and sets the same fields directly. Most getters return a field as stored; two
 * derive a value: the displayed average rate and the list of countries allowed when driving
 * abroad.
 */
package dk.talromex.talromex.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.entities.user.User;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class RentalAd {
    /**
     * Values for state; setState accepts any string, so nothing here limits state to these two.
     */
    public static final String STATE_ACTIVE = "active";
    public static final String STATE_INACTIVE = "inactive";

    @JsonProperty("id")
    long id;

    @JsonProperty("headline")
    String headline;

    @JsonProperty("description")
    String description;

    @JsonProperty("instructions")
    String instructions;

    /**
     * Several JSON keys differ from the field names, e.g. currency_code fills currency and
     * daily_rate_amount fills dailyRate. Renaming a field leaves the JSON key unchanged, but
     * editing the annotation changes it.
     */
    @JsonProperty("postal_code")
    String postalCode;

    @JsonProperty("state")
    String state;

    @JsonProperty("currency_code")
    String currency;

    @JsonProperty("country_code")
    String countryCode;

    @JsonProperty("daily_extra_driver_price_amount")
    float dailyExtraDriverPriceAmount;

    @JsonProperty("daily_rate_amount")
    float dailyRate;

    @JsonProperty("hourly_rate_amount")
    float hourlyRate;

    /**
     * Minimum rental length in seconds, so one day is 86400.
     */
    @JsonProperty("minimum_rental_seconds")
    long minimumRentalSeconds;

    @JsonProperty("daily_abroad_fee_amount")
    float dailyAbroadFeeAmount;

    @JsonProperty("location_name")
    String locationName;

    @JsonProperty("locality")
    String locality;

    @JsonProperty("latitude")
    double latitude;

    @JsonProperty("longitude")
    double longitude;

    /**
     * Primitive fields fall back to false or 0 when the key is missing from the JSON, and NON_NULL
     * never drops them on output.
     */
    @JsonProperty("smoking_preference")
    boolean smokingPreference;

    @JsonProperty("animals_preference")
    boolean animalsPreference;

    @JsonProperty("allow_abroad")
    boolean allowAbroad;

    @JsonProperty("long_term")
    boolean longTerm;

    @JsonProperty("average_daily_rate")
    float averageDailyRate;

    @JsonProperty("default_average_daily_rate")
    float defaultAverageDailyRate;

    @JsonProperty("allow_excess_reduction")
    boolean allowExcessReduction;

    @JsonProperty("daily_excess_reduction_fee_amount")
    float dailyExcessReductionFeeAmount;

    @JsonProperty("excess_reduction_to")
    float excessReductionTo;

    @JsonProperty("excess_reduction_from")
    float excessReductionFrom;

    @JsonProperty("green_card_insurance_covered")
    boolean isGreenCardInsuranceCovered;

    @JsonProperty("allow_extra_driver")
    boolean allowExtraDriver;

    @JsonProperty("rental_period_abroad_days")
    int rentalPeriodAbroadDays;

    @JsonProperty("is_favorite")
    boolean isFavorite;

    @JsonProperty("car")
    Car car;

    @JsonProperty("user")
    User user;

    public RentalAd() {
    }

    /**
     * Copies only id and headline; every other field, including car and user, keeps its default in
     * the new object.
     */
    public RentalAd(RentalAd that) {
        id = that.id;
        headline = that.headline;
    }

    public long getId() {
        return id;
    }

    public Car getCar() {
        return car;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getState() {
        return state;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public float getDailyRate() {
        return dailyRate;
    }

    public void setDailyRate(float dailyRate) {
        this.dailyRate = dailyRate;
    }

    public float getDailyAbroadFeeAmount() {
        return dailyAbroadFeeAmount;
    }

    public String getLocality() {
        return locality;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getInstructions() {
        return instructions;
    }

    /**
     * Builds a new LatLng on each call; if the JSON had no coordinates, the result is 0,0.
     */
    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public String getPostalCode() {
        return postalCode;
    }

    public long getMinimumRentalSeconds() {
        return minimumRentalSeconds;
    }

    public boolean isSmokingPreference() {
        return smokingPreference;
    }

    public boolean isAnimalsPreference() {
        return animalsPreference;
    }

    public boolean isAllowedAbroad() {
        return allowAbroad;
    }

    public boolean isLongTerm() {
        return longTerm;
    }

    public User getUser() {
        return user;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }


    public float getDailyExcessReductionFeeAmount() {
        return dailyExcessReductionFeeAmount;
    }

    public boolean allowExcessReduction() {
        return allowExcessReduction;
    }

    public float getExcessReductionTo() {
        return excessReductionTo;
    }

    public float getExcessReductionFrom() {
        return excessReductionFrom;
    }

    public boolean isAllowedExtraDriver() {
        return allowExtraDriver;
    }

    public float getDailyExtraDriverPriceAmount() {
        return dailyExtraDriverPriceAmount;
    }

    public boolean isGreenCardInsuranceCovered() {
        return isGreenCardInsuranceCovered;
    }

    public int getRentalPeriodAbroadDays() {
        return rentalPeriodAbroadDays;
    }

    /**
     * Treats 0 as no rate. For example, averageDailyRate 0 with defaultAverageDailyRate 350 gives
     * 350, while averageDailyRate 420 gives 420 whatever the default is.
     */
    public float getVisibleAverageDailyRate() {
        return averageDailyRate == 0 ? defaultAverageDailyRate : averageDailyRate;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Prefers the ad's own country code and falls back to the user's country. Returns "" when
     * neither is present. Also returns "" if countryCode is null and user is null.
     */
    public String getAbroadCountriesList() {
        String abroadCountries = "";
        // The user's country is consulted only when countryCode is null, and user is checked
        // before getCountry, so a missing user or country skips the fallback instead of throwing.
        if (this.getCountryCode() != null) {
            abroadCountries = new Country(this.getCountryCode()).getAbroadCountriesList();
        } else if (this.getUser() != null && this.getUser().getCountry() != null) {
            abroadCountries = this.getUser().getCountry().getAbroadCountriesList();
        }
        return abroadCountries;
    }
}
