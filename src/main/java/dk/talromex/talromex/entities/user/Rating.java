/*
 * Holds a rating read from JSON and passed around with Parceler. Unknown keys are ignored, and
 * createTime is written back to JSON through CustomCalendarSerializer. Comparing ratings puts
 * newer ones first.
 */
package dk.talromex.talromex.entities.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;

import java.util.Calendar;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class Rating implements Comparable<Rating> {

    public static final String Booking = "booking";
    public static final String Rental = "rental";

    @JsonProperty("created_date_time")
    @JsonSerialize(using = CustomCalendarSerializer.class)
    Calendar createTime;

    @JsonProperty("stars")
    int stars;

    @JsonProperty("message")
    String message;

    @JsonProperty("ratee_id")
    long rateeId;

    @JsonProperty("rater")
    User rater;

    @JsonProperty("type")
    String type;

    public String getMessage() {
        return message;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public int getStars() {
        return stars;
    }

    public long getRateeId() {
        return rateeId;
    }

    public User getRater() {
        return rater;
    }

    public String getType() {
        return type;
    }

    /**
     * The other rating's time is compared with this one's, which reverses the natural order. For
     * example, with this at 10:00 and the other at 12:00, the result is positive, so 10:00 sorts
     * after 12:00. Both createTime values must be non-null.
     */
    @Override
    public int compareTo(Rating foreignRating) {
        return foreignRating.getCreateTime().compareTo(this.getCreateTime());
    }
}
