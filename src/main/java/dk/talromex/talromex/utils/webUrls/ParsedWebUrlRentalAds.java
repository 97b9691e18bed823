/*
 * Result for a rental ads link whose query yields no location, pickup or return value; it has no
 * fields, so all instances compare equal.
 */
package dk.talromex.talromex.utils.webUrls;

public class ParsedWebUrlRentalAds implements ParsedWebUrl {
    @Override
    public ParsedWebUrlType getType() {
        return ParsedWebUrlType.rentalAds;
    }

    @Override
    public boolean equals (Object obj) {
        boolean result = false;
        if (obj instanceof ParsedWebUrlRentalAds) {
            ParsedWebUrlRentalAds url = (ParsedWebUrlRentalAds) obj;
            result = (url.getType().equals(getType()));
        }
        return result;
    }

    @Override
    public String toString () {
        return "ParsedWebUrlRentalAds";
    }
}
