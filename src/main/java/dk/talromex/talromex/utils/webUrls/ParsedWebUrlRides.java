/*
 * Marker result for a rides link with no usable search parameters; it has no fields, so every
 * instance equals every other one.
 */
package dk.talromex.talromex.utils.webUrls;

public class ParsedWebUrlRides implements ParsedWebUrl {
    @Override
    public ParsedWebUrlType getType() {
        return ParsedWebUrlType.rides;
    }

    @Override
    public boolean equals (Object obj) {
        boolean result = false;
        // A null argument fails instanceof and gives false.
        if (obj instanceof ParsedWebUrlRides) {
            ParsedWebUrlRides url = (ParsedWebUrlRides) obj;
            result = (url.getType().equals(getType()));
        }
        return result;
    }

    @Override
    public String toString () {
        return "ParsedWebUrlRides";
    }
}
