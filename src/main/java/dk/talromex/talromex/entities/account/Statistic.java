/*
 * Holds booking and rental counts and an earnings amount with its currency, plus fromDate and
 * toDate, bound by Jackson to snake_case JSON keys and made parcelable through
 * Statistic$$Parcelable. Unknown JSON keys are ignored, and null fields are left out when
 * serializing. The copy constructor copies every field, sharing the Calendar objects.
 */
package dk.talromex.talromex.entities.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;

import java.util.Calendar;

import org.parceler.Parcel;

@Parcel
@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Statistic {

    @JsonProperty("bookings_count")
    int bookingsCount;

    @JsonProperty("earnings_amount")
    float earningsAmount;

    @JsonProperty("earnings_currency")
    String earningsCurrency;

    /**
     * Written to JSON through CustomCalendarSerializer; toDate is handled the same way.
     */
    @JsonProperty("from_date_time")
    @JsonSerialize(using = CustomCalendarSerializer.class)
    Calendar fromDate;

    @JsonProperty("to_date_time")
    @JsonSerialize(using = CustomCalendarSerializer.class)
    Calendar toDate;

    @JsonProperty("rentals_count")
    int rentalsCount;

    public Statistic() {} // Needed for Parcel.

    /**
     * A null target leaves every field at its default (0, 0.0f, null). The Calendars are shared
     * with target rather than cloned, so changing one changes both.
     */
    public Statistic(final Statistic target) {
        if (target == null) {
            return;
        }
        this.bookingsCount = target.bookingsCount;
        this.earningsAmount = target.earningsAmount;
        this.earningsCurrency = target.earningsCurrency;
        this.fromDate = target.fromDate;
        this.toDate = target.toDate;
        this.rentalsCount = target.rentalsCount;
    }

    public int getRentalsCount() {
        return rentalsCount;
    }

    public Calendar getToDate() {
        return toDate;
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    public String getEarningsCurrency() {
        return earningsCurrency;
    }

    public float getEarningsAmount() {
        return earningsAmount;
    }

    public int getBookingsCount() {
        return bookingsCount;
    }
}
