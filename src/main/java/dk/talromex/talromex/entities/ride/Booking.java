/*
 * Represents one booking of a ride as mapped from JSON by Jackson and made parcelable by Parceler,
 * with getters that turn raw fields into the forms callers use. Amounts are stored as floats and
 * rounded to whole numbers by getPrice and getPaidAmount. The state string is converted into the
 * State enum, and the waypoint array is exposed as a list. Bookings sort by the date of their
 * ride.
 */
package dk.talromex.talromex.entities.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talromex.talromex.entities.payment.Order;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.User;

import java.util.Arrays;
import java.util.List;

import org.parceler.Parcel;

/**
 * Unknown JSON keys are ignored when reading, and null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class Booking implements Comparable<Booking> {

    /**
     * Fields are package-private so that Booking$$Parcelable, in the same package, can read and
     * set them directly.
     */
    @JsonProperty("id")
    int id;

    @JsonProperty("state")
    String state;

    @JsonProperty("resolved")
    boolean resolved;
    @JsonProperty("flex")
    boolean flex;

    @JsonProperty("cancellation_fee_amount")
    float cancellationFeeAmount;

    @JsonProperty("handle_fee_amount")
    float handleFeeAmount;

    @JsonProperty("handle_fee_rate")
    float handleFeeRate;

    @JsonProperty("paid_amount")
    float paidAmount;

    @JsonProperty("price_amount")
    float price;

    @JsonProperty("price_currency")
    String currency;

    @JsonProperty("driver_stream_id")
    long driverStreamId;

    @JsonProperty("passenger_stream_id")
    long passengerStreamId;

    @JsonProperty("order")
    Order order;

    @JsonProperty("requested_seats")
    int seats;

    @JsonProperty("ride")
    Ride ride;

    @JsonProperty("waypoints")
    Waypoint[] waypoints;

    @JsonProperty("user_id")
    long userId;

    @JsonProperty("cancelled_by_user")
    boolean cancelledByUser;

    @JsonProperty("user")
    User user;

    @JsonProperty("ratings")
    Rating[] ratings;

    public Booking() {
    }

    /**
     * Sets only the user, the cancellation flag and the ride; every other field keeps its Java
     * default, so state stays null and getState would throw.
     */
    public Booking(User user, boolean cancelledByUser, Ride ride){
        this.user = user;
        this.cancelledByUser = cancelledByUser;
        this.ride = ride;
    }

    public boolean isFlex() {
        return flex;
    }

    public boolean isCancelledByUser() {
        return cancelledByUser;
    }

    public Order getOrder() {
        return order;
    }

    public long getUserId() {
        return userId;
    }

    public User getUser(){
        return user;
    }

    public Rating[] getRatings(){
        return this.ratings;
    }

    @Override
    public int compareTo(Booking another) {
        // Orders by ride date; bookings whose rides share a date compare as equal. Both
        // rides must be non-null.
        return this.ride.getDate().compareTo(another.getRide().getDate());
    }

    public float getHandleFeeRate() {
        return handleFeeRate;
    }

    public float getHandleFeeAmount() {
        return handleFeeAmount;
    }

    public float getCancellationFeeAmount() {
        return cancellationFeeAmount;
    }

    /**
     * Compares enum constants, so it throws in the same cases as getState.
     */
    public boolean isAccepted() {
        return getState() == State.accepted;
    }

    /**
     * Rounds to the nearest whole unit with Math.round, for example 99.5 becomes 100 and 99.4
     * becomes 99.
     */
    public int getPrice() {
        return Math.round(price);
    }

    public int getPaidAmount() {
        return Math.round(paidAmount);
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * valueOf needs the state string to match a constant name exactly: an unknown value throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public State getState(){
        return State.valueOf(this.state);
    }

    public void setUser(User user){
        this.user = user;
    }

    public void setSeats(int seats){
        this.seats = seats;
    }

    public int getSeats(){
        return seats;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns a fixed-size list view backed by the array, or null when the booking has no waypoint
     * array.
     */
    public List<Waypoint> getWaypoints() {
        return waypoints == null ? null : Arrays.asList(this.waypoints);
    }

    public Ride getRide() {
        return ride;
    }

    /**
     * True when the cancel flag and "user is current" agree: the user cancelled and is the current
     * user, or the user did not cancel and is someone else. user must be non-null.
     */
    public boolean cancelledByCurrentUser() {
        return (isCancelledByUser() && getUser().isCurrentUser()) || (!isCancelledByUser() && !getUser().isCurrentUser());
    }

    /**
     * The long field is boxed, so the result is never null; an id missing from the JSON reads as
     * 0.
     */
    public Long getDriverStreamId() {
        return driverStreamId;
    }

    public Long getPassengerStreamId() {
        return passengerStreamId;
    }

    /**
     * A booking with at least one waypoint counts as partial; a null or empty array does not.
     */
    public boolean isPartialRideBooking() {
        return getWaypoints() != null && getWaypoints().size() > 0;
    }

    /**
     * Constant names equal the state strings, which getState relies on through valueOf; toString
     * returns the lowercased text.
     */
    public enum State {
        accepted("accepted"),
        requested("requested"),
        rejected("rejected"),
        cancelled("cancelled"),
        planned("planned"),
        expired("expired"),
        withdrawn("withdrawn"),
        overbooked("overbooked");

        private final String text;

        State(String text) {
            this.text = text.toLowerCase();
        }

        @Override
        public String toString() {
            return this.text;
        }
    }
}
