/*
 * Result for a ride search link, holding an optional travel date and optional from and to
 * waypoints from the query; WebUrlUtils creates it only when at least one of the three is set,
 * otherwise returning ParsedWebUrlRides.
 */
package dk.talromex.talromex.utils.webUrls;

import dk.talromex.talromex.entities.ride.Waypoint;

import java.util.Date;

public class ParsedWebUrlRideSearch implements ParsedWebUrl {
    private Date date;
    private Waypoint from;
    private Waypoint to;

    public ParsedWebUrlRideSearch(Date date, Waypoint from, Waypoint to) {
        this.date = date;
        this.from = from;
        this.to = to;
    }

    @Override
    public ParsedWebUrlType getType() {
        return ParsedWebUrlType.rideSearch;
    }

    public Date getDate() {
        return date;
    }

    public Waypoint getFrom() {
        return from;
    }

    public Waypoint getTo() {
        return to;
    }

    @Override
    public boolean equals (Object obj) {
        boolean result = false;
        if (obj instanceof ParsedWebUrlRideSearch) {
            ParsedWebUrlRideSearch url = (ParsedWebUrlRideSearch) obj;
            if (url.getType().equals(getType())) {
                // Each of date, to and from is ANDed into the result, so all three must match,
                // with two nulls matching and a null against a value failing.
                result = true;
                if (url.getDate() != null && getDate() != null)
                    result &= url.getDate().equals(getDate());
                else
                    result &= url.getDate() == getDate();
                if (url.getTo() != null && getTo() != null)
                    result &= url.getTo().equals(getTo());
                else
                    result &= url.getTo() == getTo();
                if (url.getFrom() != null && getFrom() != null)
                    result &= url.getFrom().equals(getFrom());
                else
                    result &= url.getFrom() == getFrom();
            }
        }
        return result;
    }

    @Override
    public String toString () {
        // Null fields print as null, so a date-only search shows from:null,to:null.
        return "ParsedWebUrlRideSearch@date:" + getDate() + ",from:" + getFrom() + ",to:" + getTo();
    }
}
