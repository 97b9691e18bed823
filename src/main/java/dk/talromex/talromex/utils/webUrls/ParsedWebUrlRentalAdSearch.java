/*
 * Result for a rental ad search link, holding an optional location and optional pickup and return
 * dates read from query parameters; any of them may be null, and WebUrlUtils creates this only
 * when at least one is set.
 */
package dk.talromex.talromex.utils.webUrls;

import dk.talromex.talromex.entities.ride.Waypoint;

import java.util.Date;

public class ParsedWebUrlRentalAdSearch implements ParsedWebUrl {
    private Waypoint location;
    /**
     * Dates are compared with Date.equals, so start and end must match to the millisecond.
     */
    private Date start;
    private Date end;

    public ParsedWebUrlRentalAdSearch(Waypoint location, Date start, Date end) {
        this.location = location;
        this.start = start;
        this.end = end;
    }

    @Override
    public ParsedWebUrlType getType() {
        return ParsedWebUrlType.rentalAdSearch;
    }

    public Waypoint getLocation() {
        return location;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    @Override
    public boolean equals (Object obj) {
        boolean result = false;
        if (obj instanceof ParsedWebUrlRentalAdSearch) {
            ParsedWebUrlRentalAdSearch url = (ParsedWebUrlRentalAdSearch) obj;
            if (url.getType().equals(getType())) {
                // Starts true and ANDs in each field's comparison, so location, start and end must
                // all match; a field matches when both are null or both are equal.
                result = true;
                if (url.getLocation() != null && getLocation() != null)
                    result &= url.getLocation().equals(getLocation());
                else
                    result &= url.getLocation() == getLocation();
                if (url.getStart() != null && getStart() != null)
                    result &= url.getStart().equals(getStart());
                else
                    result &= url.getStart() == getStart();
                if (url.getEnd() != null && getEnd() != null)
                    result &= url.getEnd().equals(getEnd());
                else
                    result &= url.getEnd() == getEnd();
            }
        }
        return result;
    }

    @Override
    public String toString () {
        // Null fields print as the text null.
        return "ParsedWebUrlRentalAdSearch@date:" + getLocation() + ",from:" + getStart() + ",to:" + getEnd();
    }
}
