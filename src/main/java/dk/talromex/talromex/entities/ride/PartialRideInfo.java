/*
 * Holds partial ride details that Jackson reads from JSON and Parceler passes between Android
 * components, with plain getters over the fields. Unknown JSON keys are ignored, and NON_NULL
 * output can drop only the departure time, because every other field is a primitive.
 */
package dk.talromex.talromex.entities.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;

import java.util.Calendar;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class PartialRideInfo {

    /**
     * Written out through CustomCalendarSerializer and parceled through Java serialization.
     */
    @JsonProperty("approximate_departure_time")
    @JsonSerialize(using = CustomCalendarSerializer.class)
    Calendar approximateDepartureTime;

    @JsonProperty("should_show_approximate_departure_time")
    boolean shouldShowApproximateDepartureTime;

    @JsonProperty("ride_ends_where_user_searched_to")
    boolean rideStartsWhereUserSearchTo;

    @JsonProperty("ride_starts_where_user_searched_from")
    boolean rideStartsWhereUserSearchFrom;

    /**
     * Reachable both directly and through isPartialRoute().
     */
    @JsonProperty("is_partial_route")
    public boolean isPartialRoute;

    /**
     * Stays -1 when the JSON has no estimated_price key, and parceling carries that value
     * unchanged.
     */
    @JsonProperty("estimated_price")
    float estimatedPrice = -1;

    public Calendar getApproximateDepartureTime() {
        return approximateDepartureTime;
    }

    public boolean shouldShowApproximateDepartureTime() {
        return shouldShowApproximateDepartureTime;
    }

    public boolean rideStartsWhereUserSearchTo() {
        return rideStartsWhereUserSearchTo;
    }

    public boolean rideStartsWhereUserSearchFrom() {
        return rideStartsWhereUserSearchFrom;
    }

    public boolean isPartialRoute() {
        return isPartialRoute;
    }

    public float getEstimatedPrice() {
        return estimatedPrice;
    }
}
