package dk.talromex.talromex.utils.webUrls;

/**
 * Result of parsing a web link; getType tells which concrete class to cast to, one class per enum
 * value.
 */
public interface ParsedWebUrl {
    enum ParsedWebUrlType {
        rides, // rides page or just query parameters
        rideSearch, // rides+query parameters
        ride, // ride ID
        rentalAds, // rental ads page or just query parameters
        rentalAdSearch, // rental ads page + query parameters
        rentalAd, // rental ad ID
        stream, // stream ID
        activeStreams, // active streams page
        archivedStreams, // archived streams page
        userProfile // user profile ID
    }
    ParsedWebUrlType getType();
}
