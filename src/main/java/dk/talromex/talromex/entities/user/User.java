/*
 * Holds a user's profile, payment, renter and notification settings as exchanged with a JSON API,
 * mapped field by field through Jackson annotations and made parcelable through Parceler's
 * @Parcel. Unknown JSON properties are ignored on input, and null fields are omitted on output.
 * Fields are package-private, and the parcel wrapper in this package reads and assigns them
 * directly. Most public methods are plain getters, with a few derived checks for payment choice,
 * renter validation and whether this is the signed-in user. Two Calendar fields use a custom
 * serializer for output, and the photo URL uses a custom deserializer for input.
 */
package dk.talromex.talromex.entities.user;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;
import dk.talromex.talromex.networking.serialization.StringURLDeserializer;
import dk.talromex.talromex.utils.Preferences;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class User implements Comparable<User> {

    /**
     * The possible values of renterValidationState. isRenterValidationSubmitted counts accepted
     * and requested as submitted, while incomplete and denied are not.
     */
    public static final String RENTER_VALIDATION_INCOMPLETE = "incomplete";
    public static final String RENTER_VALIDATION_REQUESTED = "requested";
    public static final String RENTER_VALIDATION_ACCEPTED = "accepted";
    public static final String RENTER_VALIDATION_DENIED = "denied";


    @JsonProperty("id")
    long id;
    @JsonProperty("driver_seats_count")
    int driverSeats;
    @JsonProperty("passenger_seats_count")
    int passengerSeats;
    @JsonProperty("upcoming_driver_rides_count")
    int upcomingRidesCount;
    /**
     * The arrays default to empty rather than null, so a constructor-built user has non-null
     * rides, cars and ratings unless JSON or a parcel sets them to null.
     */
    @JsonProperty("rides")
    Ride[] rides = {};
    @JsonProperty("cars")
    Car[] cars = {};
    @JsonProperty("email")
    String email;
    @JsonProperty("currency")
    String currency;
    @JsonProperty("bank_account_no")
    String bankAccountNumber;
    @JsonProperty("bank_reg_no")
    String bankRegNumber;
    @JsonProperty("street")
    String street;
    @JsonProperty("postal_code")
    String postalCode;
    /**
     * This list has no default, so it stays null unless JSON or a parcel supplies it;
     * hasMultiplePaymentOptions checks for that case.
     */
    @JsonProperty("driver_payment_options")
    List<PaymentOption> availablePaymentOptions;
    @JsonProperty("default_payment_options")
    List<PaymentOption> defaultPaymentOptions;
    @JsonProperty("driver_cash_only_payments")
    boolean cashOnlyPayments;
    @JsonProperty("handle_fee_ceiling_factor")
    double handleFeeFactor;
    @JsonProperty("handle_fee_maximum")
    double handleFeeMaximum;
    @JsonProperty("handle_fee_rate")
    double handleFeeRate;
    @JsonProperty("locality")
    String locality;
    @JsonProperty("mobile_calling_code")
    String mobileCallingCode;
    @JsonProperty("mobile")
    String mobile;
    @JsonProperty("drivers_license")
    String driversLicense;
    @JsonProperty("drivers_license_issue_date")
    @JsonSerialize(using = CustomCalendarSerializer.class)
    Calendar driversLicenseIssueDate;
    @JsonProperty("drivers_license_issue_country")
    String driverLicenseIssueCountry;
    @JsonProperty("nationality")
    String nationality;
    @JsonProperty("country")
    Country country;
    @JsonProperty("first_name")
    String firstName;
    @JsonProperty("last_name")
    String lastName;
    @JsonProperty("occupation")
    String occupation;
    @JsonProperty("education")
    String education;
    @JsonProperty("rating")
    int rating;
    @JsonProperty("driver_rides_count")
    int ridesCount;
    @JsonProperty("co2_savings")
    int co2Savings;
    @JsonProperty("driver_distance")
    int driverDistance;
    @JsonProperty("passenger_distance")
    int passengerDistance;
    @JsonProperty("about")
    String about;
    @JsonProperty("photo_160x160_url")
    @JsonDeserialize(using = StringURLDeserializer.class)
    String mUrlPhoto = "";
    @JsonProperty("birth_date")
    @JsonSerialize(using = CustomCalendarSerializer.class)
    Calendar birthDate;
    @JsonProperty("gender")
    String gender;
    /**
     * Unlike birthDate and driversLicenseIssueDate, this Calendar has no custom serializer, so
     * Jackson's default Calendar handling applies to it.
     */
    @JsonProperty("creation_date_time")
    Calendar creationDateTime;

    @JsonProperty("acceptance_rate")
    float acceptanceRate;
    @JsonProperty("average_response_seconds")
    int averageResponseSeconds;
    @JsonProperty("received_ratings_count")
    int receivedRatingsCount;
    @JsonProperty("received_ratings")
    Rating[] ratings = {};

    // Notifications
    @JsonProperty("sms_notifications")
    boolean smsNotification;
    @JsonProperty("message_email")
    boolean messageEmail;
    @JsonProperty("search_based_route_match_email")
    boolean searchBasedRouteMatchEmail;
    @JsonProperty("route_match_email")
    boolean routeMatchEmail;
    @JsonProperty("booking_email")
    boolean bookingEmail;
    @JsonProperty("ride_agent_match_email")
    boolean rideAgentMatchEmail;

    // Renter
    @JsonProperty("renter_validation_state")
    String renterValidationState;
    @JsonProperty("rentals_sold_count")
    int rentalsSoldCount;
    @JsonProperty("rentals_rented_count")
    int rentalsRentedCount;

    /**
     * Used by Jackson and by the parcel wrapper, both of which then fill the fields directly.
     */
    public User() {
    }

    /**
     * Sets only the identity and name fields. Every other field keeps its default: 0 for numbers,
     * false for flags, and empty arrays for rides, cars and ratings.
     */
    public User(long id, String email, String firstName, String lastName, Country country) {
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.country = country;
    }

    /**
     * Extends the short constructor with contact and profile fields. rides_count sets ridesCount,
     * which JSON maps from driver_rides_count.
     */
    public User(long id, String email, String firstName, String lastName, Country country, String occupation, String mobile, String mobileCallingCode, String education, int rides_count) {
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.country = country;
        this.occupation = occupation;
        this.mobile = mobile;
        this.mobileCallingCode = mobileCallingCode;
        this.education = education;
        ridesCount = rides_count;
    }

    public String getCurrency() {
        return currency;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankRegNumber() {
        return bankRegNumber;
    }

    public double getHandleFeeMaximum() {
        return handleFeeMaximum;
    }

    public double getHandleFeeRate() {
        return handleFeeRate;
    }

    public double getHandleFeeFactor() {
        return handleFeeFactor;
    }

    public List<PaymentOption> getDefaultPaymentOptions() {
        return defaultPaymentOptions;
    }

    public List<PaymentOption> getAvailablePaymentOptions() {
        return availablePaymentOptions;
    }

    /**
     * True only when the list exists and holds at least two options. A null list or a single
     * option gives false.
     */
    public boolean hasMultiplePaymentOptions() {
        return getAvailablePaymentOptions() != null && getAvailablePaymentOptions().size() > 1;
    }

    public boolean hasCashOnlyPayments() {
        return cashOnlyPayments;
    }

    public String getAbout() {
        return about;
    }

    public String getLocality() {
        return locality;
    }

    public String getName() {
        // Joins the two names with a single space character; unlike getFullName, the result is not
        // trimmed.
        return firstName + ' ' + lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageUrl() {
        return mUrlPhoto;
    }

    public Calendar getCreationDateTime() {
        return creationDateTime;
    }

    public String getEducation() {
        return education;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getRatingAverage() {
        return rating;
    }

    public int getRidesCount() {
        return ridesCount;
    }

    public int getCo2Savings() {
        return co2Savings;
    }

    public long getId() {
        return id;
    }

    /**
     * Zero counts as no id. It is the default when neither JSON nor a constructor sets the field.
     */
    public boolean hasValidId() {
        return id != 0;
    }

    public int getPassengerDistance() {
        return passengerDistance;
    }

    public int getDriverDistance() {
        return driverDistance;
    }

    public int getDriverSeats() {
        return driverSeats;
    }

    public int getPassengerSeats() {
        return passengerSeats;
    }

    public int getUpcomingRidesCount() {
        return upcomingRidesCount;
    }

    public Ride[] getRides() {
        return rides;
    }

    public Car[] getCars() {
        return cars;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStreet() {
        return street;
    }

    public boolean isSmsNotification() {
        return smsNotification;
    }

    public boolean isSearchBasedRouteMatchEmail() {
        return searchBasedRouteMatchEmail;
    }

    public boolean isRideAgentMatchEmail() {
        return rideAgentMatchEmail;
    }

    public String getMobileCallingCode() {
        return mobileCallingCode;
    }

    public String getDriversLicense() {
        return driversLicense;
    }

    public boolean isMessageEmail() {
        return messageEmail;
    }

    public boolean isBookingEmail() {
        return bookingEmail;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public Calendar getBirthDate() {
        return birthDate;
    }

    public Country getCountry() {
        return country;
    }

    public void setMobileCallingCode(String mobileCallingCode) {
        this.mobileCallingCode = mobileCallingCode;
    }

    public float getAcceptanceRate() {
        return acceptanceRate;
    }

    public int getAverageResponseSeconds() {
        return averageResponseSeconds;
    }

    public int getRentalsSoldCount() {
        return rentalsSoldCount;
    }

    public int getRentalsRentedCount() {
        return rentalsRentedCount;
    }

    @Override
    public int compareTo(@NonNull User another) {
        // Orders users by the difference of their ids. For example, ids 5 and 9 give -4, so the
        // user with id 5 sorts first.
        return (int) (getId() - another.getId());
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isRenterValidationSubmitted() {
        // contentEquals compares the characters. Accepted or requested counts as submitted;
        // denied, incomplete or a null state returns false.
        return renterValidationState != null && (renterValidationState.contentEquals(RENTER_VALIDATION_ACCEPTED) || renterValidationState.contentEquals(RENTER_VALIDATION_REQUESTED));
    }

    public boolean isRenterValidationAccepted() {
        // A null state returns false instead of throwing.
        return renterValidationState != null && renterValidationState.contentEquals(RENTER_VALIDATION_ACCEPTED);
    }

    public String getRenterValidationState() {
        return renterValidationState;
    }

    public Calendar getDriversLicenseIssueDate() {
        return driversLicenseIssueDate;
    }

    public String getDriverLicenseIssueCountry() {
        return driverLicenseIssueCountry;
    }

    public String getNationality() {
        return nationality;
    }

    @JsonIgnore
    public boolean isCurrentUser() {
        return Preferences.getCurrentUser() != null && id == Preferences.getCurrentUser().getId();
    }

    @JsonIgnore
    public Rating[] getRatings() {
        if (ratings == null) {
            return null;
        }
        // clone copies only the array; the Rating objects in the result are the same instances
        // held by the field.
        List<Rating> returnRatings = Arrays.asList(ratings.clone());
        // Collections.sort uses Rating's natural ordering, so Rating must implement Comparable for
        // this to compile.
        Collections.sort(returnRatings);
        // Arrays.asList wraps a copy of the field's array, so sorting leaves the stored ratings
        // in their original order. If ratings is null, for example after a parcel round trip
        // that wrote -1, null is returned, which the profile screen checks for.
        return returnRatings.toArray(new Rating[returnRatings.size()]);
    }

    public int getReceivedRatingsCount() {
        return receivedRatingsCount;
    }

    // A submitted renter validation saves one rental step
    public String getMaxRentalSteps() {
        // Returned as text: "3" when validation is accepted or requested, otherwise "4".
        if(this.isRenterValidationSubmitted()) {
            return "3";
        } else {
            return "4";
        }
    }

    public String getFullName() {
        // Trimming removes the separator when a name part is empty. For example, firstName "Ann"
        // and lastName "" give "Ann " before the trim and "Ann" after it.
        return (this.getFirstName() + " " + this.getLastName()).trim();
    }
}
