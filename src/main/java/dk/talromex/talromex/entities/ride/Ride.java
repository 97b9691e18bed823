/*
 * Holds one ride offer as it is read from and written to JSON, and as Ride$$Parcelable carries it
 * through an Android Parcel. Fields map to JSON keys through annotations; unknown keys are ignored
 * when reading and null fields are left out when writing. Besides plain accessors, it derives
 * vacant seats from accepted bookings, a route title from the first and last waypoints, and the
 * departure state and sort order from the date. It also works out the service fee and the earnings
 * from the price. The nested enums give hint texts for the yes/no preferences and localized texts
 * for the baggage size.
 */
package dk.talromex.talromex.entities.ride;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.StringUtils;
import dk.talromex.talromex.utils.events.Localize;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Ride implements Comparable<Ride> {

    /**
     * Fields are package-private. Ride$$Parcelable, in the same package, reads and assigns them
     * directly, so making them private would break parcelling.
     */
    @JsonProperty("id") long id;
    @JsonProperty("comfort_preference") boolean comfortPreference;
    @JsonProperty("chat_preference") boolean chatPreference;
    @JsonProperty("music_preference") boolean musicPreference;
    @JsonProperty("animals_preference") boolean animalsPreference;
    @JsonProperty("kids_preference") boolean kidsPreference;
    @JsonProperty("smoking_preference") boolean smokingPreference;
    @JsonProperty("motorway_preference") boolean motorwayPreference;
    /**
     * Kept as raw text. getBaggageSize passes it to BaggageSize.valueOf, so it must equal a
     * constant name exactly (small, medium or large). Any other non-empty text makes valueOf throw
     * IllegalArgumentException.
     */
    @JsonProperty("baggage_allowance") String baggageSize;
    @JsonProperty("seats_count") int seatCount;
    @JsonProperty("notes") String notes;
    @JsonProperty("flex_booking") boolean flexBooking;
    @JsonProperty("quick_booking") boolean quickBooking;
    @JsonProperty("locked") boolean locked;
    /**
     * The raw float is used by the fee and earnings math, while getPrice hands callers a rounded
     * int.
     */
    @JsonProperty("price_amount") float price;
    @JsonProperty("price_currency") String currency;
    @JsonProperty("user") User owner;
    @JsonProperty("car") Car car;
    /**
     * The lists start empty for a new ride, but a parcel read that meets a -1 count leaves them
     * null.
     */
    @JsonProperty("waypoints") List<Waypoint> waypoints = new ArrayList<>();
    @JsonProperty("payment_options") List<PaymentOption> paymentOptions = new ArrayList<>();
    @JsonProperty("passenger_payment_options") List<PaymentOption> passengerPaymentOptions = new ArrayList<>();
    @JsonProperty("handle_fee_rate") double handleFeeRate;
    /**
     * The custom serializer applies only when writing JSON.
     */
    @JsonProperty("departure_date_time")
    @JsonSerialize(using = CustomCalendarSerializer.class)
    Calendar date;
    @JsonProperty("active") boolean active;

    @JsonProperty("partial_ride_info") PartialRideInfo partialRideInfo;

    /**
     * Either array may be null; the count getters and getTakenSeats treat null as no bookings.
     */
    @JsonProperty("accepted_bookings") Booking[] acceptedBookings;
    @JsonProperty("requested_bookings") Booking[] requestedBookings;

    public Ride() {
    }

    /**
     * Only the fields assigned here are taken over. The lists, arrays, date and car are shared by
     * reference, so changing one of them through either ride also changes the other.
     */
    public Ride(Ride ride) {
        this.id = ride.id;
        this.notes = ride.notes;
        this.seatCount = ride.seatCount;
        this.quickBooking = ride.quickBooking;
        this.chatPreference = ride.chatPreference;
        this.musicPreference = ride.musicPreference;
        this.animalsPreference = ride.animalsPreference;
        this.kidsPreference = ride.kidsPreference;
        this.smokingPreference = ride.smokingPreference;
        this.price = ride.price;
        this.currency = ride.currency;
        this.baggageSize = ride.baggageSize;
        this.date = ride.date;
        this.waypoints = ride.waypoints;
        this.paymentOptions = ride.paymentOptions;
        this.acceptedBookings = ride.acceptedBookings;
        this.requestedBookings = ride.requestedBookings;
        this.car = ride.car;
    }

    //set functions

    public void clearWaypoints() {
        // Assigns a new list rather than clearing the old one, so a list handed to setWaypoints or
        // shared through the copy constructor is left as it was.
        waypoints = new ArrayList<>();
    }

    public void setWaypoints(List<Waypoint> waypointList) { this.waypoints = waypointList; }

    public void setCar(Car car) { this.car = car; }

    public void setNotes(String notes) { this.notes = notes; }

    public void setDate(Calendar date) { this.date = date; }

    public void setPrice(float price) { this.price = price; }

    public void setCurrency(String currency) { this.currency = currency; }

    public void setQuickBooking(boolean quickBooking) { this.quickBooking = quickBooking; }

    public void setFlexBooking(boolean flexBooking) { this.flexBooking = flexBooking; }

    public void setChatPreference (boolean chat) { this.chatPreference = chat; }

    public void setMusicPreference (boolean music) { this.musicPreference = music; }

    public void setAnimalsPreference (boolean animals) { this.animalsPreference = animals; }

    public void setKidsPreference (boolean kids) { this.kidsPreference = kids; }

    public void setSmokingPreference (boolean smoking) { this.smokingPreference = smoking; }

    public void setMotorwayPreference(boolean motorway) {this.motorwayPreference = motorway; }

    public void setBaggageSize(String baggageSize) { this.baggageSize = baggageSize; }

    public void setSeatCount(int seatCount) { this.seatCount = seatCount; }

    public void setOwner(User owner) { this.owner = owner; }

    /**
     * Only accepted bookings reduce the count; requested ones do not. With 4 seats and accepted
     * bookings of 1 and 2 seats the result is 1. There is no lower bound, so it goes below zero if
     * accepted seats exceed seatCount.
     */
    public int getVacantSeatCount() {
        return seatCount - getTakenSeats();
    }

    public int getTakenSeats() {
        int takenSeats = 0;

        if (acceptedBookings != null) {
            for (Booking booking : acceptedBookings) {
                takenSeats += booking.getSeats();
            }
        }

        return takenSeats;
    }

    public void setPaymentOptions(List<PaymentOption> paymentOptions) { this.paymentOptions = paymentOptions; }

    public void setPassengerPaymentOptions(List<PaymentOption> paymentOptions) { this.passengerPaymentOptions = paymentOptions; }

    //get functions

    public Booking[] getAcceptedBookings() { return acceptedBookings; }

    public int getAcceptedBookingsCount() {
        return acceptedBookings == null ? 0 : acceptedBookings.length;
    }

    public double getHandleFeeRate() { return handleFeeRate; }

    public Booking[] getRequestedBookings() { return requestedBookings; }

    public int getRequestedBookingsCount() { return requestedBookings == null ? 0 : requestedBookings.length; }

    public List<Waypoint> getWaypoints() { return waypoints; }

    public String getNotes() { return notes; }

    public boolean getChatPreference () { return chatPreference; }

    public boolean getMusicPreference() { return musicPreference; }

    public boolean getAnimalsPreference () { return animalsPreference; }

    public boolean getKidsPreference () { return kidsPreference; }

    public boolean getSmokingPreference () { return smokingPreference; }

    public boolean getMotorwayPreference () { return motorwayPreference; }

    public BaggageSize getBaggageSize() {
        // Null or empty text falls back to small; only non-empty text goes through valueOf.
        if (baggageSize != null && !baggageSize.isEmpty()) {
            return BaggageSize.valueOf(this.baggageSize);
        } else {
            return BaggageSize.small;
        }
    }

    public int getSeatCount() { return seatCount; }

    public boolean allowsFlexBooking() { return flexBooking; }

    public boolean hasQuickBooking() { return quickBooking; }

    public boolean isLocked() { return locked; }

    /**
     * Math.round on a float rounds half up, so 12.5 gives 13 and 12.4 gives 12.
     */
    public int getPrice() { return Math.round(price); }

    public String getCurrency() { return currency; }

    public User getOwner() { return owner; }

    public Calendar getDate() { return date; }

    public long getId() {return id; }

    public boolean getActive() {return active; }

    public List<PaymentOption> getPaymentOptions() { return paymentOptions; }

    public List<PaymentOption> getPassengerPaymentOptions () { return passengerPaymentOptions; }

    /**
     * Needs a non-null date. It is true only once the departure time is strictly earlier than the
     * current time.
     */
    public boolean isDeparted() {
        return getDate().getTimeInMillis() < new Date().getTime();
    }

    /**
     * Sets the field that matches the given preference.
     */
    public void setPreference(Preference preference, boolean inputValue) {
        // Each of the six constants has its own case. Comfort is not a Preference and is set
        // through setComfortPreference.
        switch (preference) {
            case CONVERSATION:
                chatPreference = inputValue;
                break;
            case MUSIC:
                musicPreference = inputValue;
                break;
            case PETS:
                animalsPreference = inputValue;
                break;
            case KIDS:
                kidsPreference = inputValue;
                break;
            case SMOKING:
                smokingPreference = inputValue;
                break;
            case MOTORWAY:
                motorwayPreference = inputValue;
                break;
        }
    }

    public PartialRideInfo getPartialRideInfo() {
        return partialRideInfo;
    }

    public void setPartialRideInfo(PartialRideInfo partialRideInfo) {
        this.partialRideInfo = partialRideInfo;
    }

    /**
     * Sorts by departure time, earliest first. Both rides need a non-null date. Equal times return
     * 0.
     */
    @Override
    public int compareTo(@NonNull Ride otherRide) {
        return getDate().compareTo(otherRide.getDate());
    }

    public Car getCar() {
        return car;
    }

    public boolean getComfortPreference() {
        return this.comfortPreference;
    }

    public void setComfortPreference(boolean inputValue) {
        this.comfortPreference = inputValue;
    }

    /**
     * Builds the title from the first and last waypoints and ignores any in between. Each end uses
     * its city, or its name when the city is null. Needs a non-null waypoint list.
     */
    public SpannableString getTitle(Context context) {
        SpannableString title;
        List<Waypoint> waypoints = getWaypoints();

        if (waypoints.size() > 1) {
            Waypoint departureWaypoint = waypoints.get(0);
            Waypoint arrivalWaypoint = waypoints.get(waypoints.size() - 1);

            String rawDepartureName = departureWaypoint.getCity() != null ? departureWaypoint.getCity() : departureWaypoint.getName();
            String rawArrivalName = arrivalWaypoint.getCity() != null ? arrivalWaypoint.getCity() : arrivalWaypoint.getName();

            title = StringUtils.buildRouteText(context, rawDepartureName, null, null, rawArrivalName);
        } else {
            title = new SpannableString("");

            // The exception is only logged, never thrown, so with fewer than two waypoints the
            // caller still gets the empty title.
            Exception e = new RuntimeException("Ride does not have any waypoints. RideID: " + getId());
            ErrorLogger.logException(e);
        }

        return title;
    }

    // Fee is price × rate percent truncated to two decimals, rounded up to a multiple of the share, capped by the max if given
    @JsonIgnore
    public float getServiceFee(double serviceFeeRate, double defaultShare, double serviceFeeMax) {
        double serviceFee;
        // The rate is a percentage, as the price info dialog shows it. A rate of zero or below
        // gives a markup of 0 and so a fee of 0.
        double markup = serviceFeeRate <= 0 ? 0 : serviceFeeRate / 100;
        double passengerPays;
        // A share outside 0 to 1 counts as 1, which makes the factor 1 and rounds the fee up to a
        // whole unit. For example, 19.2 becomes 20.
        if (defaultShare < 0 || defaultShare > 1) {
            passengerPays = 1;
        } else {
            passengerPays = defaultShare;
        }

        // The factor is the reciprocal of the share: 0.3 gives 100 / 30 = 3.333…
        double factor = 100.0 / (100.0 * passengerPays);

        double passengerPrice;
        // The cast truncates toward zero to two decimals. For example, price 95 at rate 20 gives
        // markup 0.2 and a passenger price of 19.00.
        passengerPrice = (int) (price * markup * 100.0) / 100.0;

        // Continuing the example with share 0.3: 19 × 3.333… = 63.33, the ceiling is 64, and
        // dividing by 3.333… gives a fee of about 19.2.
        serviceFee = Math.ceil(passengerPrice * factor) / factor;

        // A max of zero or below means no cap. With a max of 10, the example fee becomes 10.
        if (serviceFeeMax > 0) {
            serviceFee = Math.min(serviceFee, serviceFeeMax);
        }

        return (float) serviceFee;
    }

    @JsonIgnore
    public float getEarnings(double serviceFeeRate, double defaultShare, double serviceFeeMax) {
        // Subtracts the fee from the raw float price, not the rounded getPrice. With price 95 and
        // the capped fee of 10 from the example above, earnings are 85.
        return price - getServiceFee(serviceFeeRate, defaultShare, serviceFeeMax);
    }

    public enum Preference {
        CONVERSATION,
        MUSIC,
        PETS,
        KIDS,
        SMOKING,
        MOTORWAY;

        /**
         * Maps each preference to the string resource that describes it on the ride options
         * screen.
         */
        public int getHintResource() {
            switch (this) {
                case CONVERSATION:
                    return R.string.ride_create_options_info_talk_description;
                case MUSIC:
                    return R.string.ride_create_options_info_music_description;
                case PETS:
                    return R.string.ride_create_options_info_animals_description;
                case KIDS:
                    return R.string.ride_create_options_info_kids_description;
                case SMOKING:
                    return R.string.ride_create_options_info_smoking_description;
                default:
                    return R.string.ride_create_options_info_smoking_description;
            }
        }
    }

    public enum BaggageSize {
        small("small"),
        medium("medium"),
        large("large");

        private final String text;

        /**
         * The text is lower-cased once here and returned by toString. valueOf matches on the
         * constant name, not on this text.
         */
        BaggageSize(String text) {
            this.text = text.toLowerCase();
        }

        @Override
        public String toString() {
            return text;
        }

        /**
         * Each constant looks up its own localized label through Localize.t at the time of the
         * call, so the result follows the current language.
         */
        public String getDisplayName() {
            String displayName;
            switch (this) {
                case small:
                    displayName = Localize.t(R.string.ride_luggage_small).toString();
                    break;
                case medium:
                    displayName = Localize.t(R.string.ride_luggage_medium).toString();
                    break;
                case large:
                    displayName = Localize.t(R.string.ride_luggage_large).toString();
                    break;
                default:
                    displayName = Localize.t(R.string.ride_luggage_small).toString();
                    break;
            }
            return displayName;
        }

        /**
         * Works like getDisplayName but with the longer description resource for each size.
         */
        public String getDescription() {
            String description;
            switch (this) {
                case small:
                    description = Localize.t(R.string.ride_luggage_small_description).toString();
                    break;
                case medium:
                    description = Localize.t(R.string.ride_luggage_medium_description).toString();
                    break;
                case large:
                    description = Localize.t(R.string.ride_luggage_large_description).toString();
                    break;
                default:
                    description = Localize.t(R.string.ride_luggage_small_description).toString();
                    break;
            }
            return description;
        }
    }

}
