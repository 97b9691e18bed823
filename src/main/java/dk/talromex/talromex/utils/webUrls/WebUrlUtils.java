/*
 * Maps an Android Uri to a ParsedWebUrl result, or null when nothing matches. parse unwraps a link
 * carried in the af_web_dp parameter, lowercases the path segments and tests the last one and the
 * set present, in the order rental ads, rides, streams, profiles. Search pages go to helpers that
 * read dates through CalendarUtils and waypoints from name and coordinate parameters, falling back
 * to plain list results when nothing is usable.
 */
package dk.talromex.talromex.utils.webUrls;

import android.net.Uri;
import android.support.annotation.Nullable;

import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Date;

public class WebUrlUtils {
    @Nullable
    public static ParsedWebUrl parse (Uri uri) {
        if (uri != null) {
            uri = extractTargetURLFrom(uri);

            ArrayList<String> pathComponents = new ArrayList<>();
            for (String path : uri.getPathSegments())
                pathComponents.add(path.toLowerCase());

            // Branch order settles overlaps: rides/cars/5 yields rental ad 5, because the rental
            // checks run before the ride checks.
            if (!pathComponents.isEmpty()) {
                // id is set only when the last segment parses as an int; for cars/123 it is 123,
                // for cars it stays null.
                String lastPathComponents = pathComponents.get(pathComponents.size() - 1);
                Integer id = null;
                try { id = Integer.valueOf(lastPathComponents); } catch (NumberFormatException e) {}

                // deal with rental ads
                if (lastPathComponents.equals("rental") ||
                        lastPathComponents.equals("cars") ||
                        lastPathComponents.equals("biludlejning"))
                    return parseRentalAdSearchParams(uri);
                else if ((pathComponents.contains("cars") || pathComponents.contains("lejebil")) && id != null)
                    return new ParsedWebUrlRentalAd(id);

                // deal rides
                else if (lastPathComponents.equals("rideshare") ||
                        lastPathComponents.equals("rides"))
                    return parseRideSearchParams(uri);
                else if ((pathComponents.contains("rideshare") || pathComponents.contains("rides")) && id != null)
                    return new ParsedWebUrlRide(id);

                // deal with streams
                else if (lastPathComponents.equals("streams"))
                    return new ParsedWebUrlActiveStreams();
                else if (pathComponents.contains("streams")) {
                    // Under streams, archive or any non-numeric last segment gives the archived
                    // list, so streams/old is archived too; streams/42 gives stream 42.
                    if (lastPathComponents.equals("archive"))
                        return new ParsedWebUrlArchivedStreams();
                    else if (id != null)
                        return new ParsedWebUrlStream(id);
                    else
                        return new ParsedWebUrlArchivedStreams();
                }

                // deal with user profiles
                else if (pathComponents.contains("profiles") && id != null)
                    return new ParsedWebUrlUserProfile(id);

                // catch-all
                return null;
            }
        }
        // A null uri or one without path segments yields null.
        return null;
    }

    /**
     * If af_web_dp is present, its decoded value becomes the Uri that parse inspects; otherwise
     * the input returns unchanged.
     */
    private static Uri extractTargetURLFrom (Uri uri) {
        if (uri.getQueryParameterNames().contains("af_web_dp"))
            return Uri.parse(uri.getQueryParameter("af_web_dp"));
        return uri;
    }

    private static ParsedWebUrl parseRentalAdSearchParams (Uri uri) {
        // With no usable location, pickup or return value the plain rental ads result is returned
        // instead of a search.
        Waypoint location = parseWaypoint("query", "latitude", "longitude", uri);
        Date start = parseDateTime("pickup", uri);
        Date end = parseDateTime("return", uri);
        if (location == null && start == null && end == null)
            return new ParsedWebUrlRentalAds();
        return new ParsedWebUrlRentalAdSearch(location, start, end);
    }

    private static ParsedWebUrl parseRideSearchParams (Uri uri) {
        Date date = parseDateTime("on", uri);
        Waypoint from = parseWaypoint("from", "from_latitude", "from_longitude", uri);
        Waypoint to = parseWaypoint("to", "to_latitude", "to_longitude", uri);
        if (date == null && from == null && to == null)
            return new ParsedWebUrlRides();
        return new ParsedWebUrlRideSearch(date, from, to);
    }

    @Nullable
    private static Date parseDateTime (String paramName, Uri uri) {
        // A missing parameter gives null; a present one, even empty, goes to
        // CalendarUtils.getDateFromString and its result is returned as is.
        if (!uri.getQueryParameterNames().contains(paramName))
            return null;

        String dateTimeParam = uri.getQueryParameter(paramName);
        return CalendarUtils.getDateFromString(dateTimeParam);
    }

    @Nullable
    private static Waypoint parseWaypoint (String namePrefix, String latitudePrefix, String longitudePrefix,  Uri uri) {
        String name = uri.getQueryParameter(namePrefix);
        String latitudeString = uri.getQueryParameter(latitudePrefix);
        // Coordinates that are missing or not numeric stay 0.0, so latitude=abc reads as 0.0.
        Double latitude = 0.0;
        if (latitudeString != null)
            try { latitude = Double.valueOf(latitudeString); } catch (NumberFormatException e) {}
        String longitudeString = uri.getQueryParameter(longitudePrefix);
        Double longitude = 0.0;
        if (longitudeString != null)
            try { longitude = Double.valueOf(longitudeString); } catch (NumberFormatException e) {}
        // Null is returned only for an empty or missing name with both coordinates 0.0;
        // latitude=55.6 alone still gives a waypoint, with a null name and longitude 0.0.
        if ((name == null || name.equals("")) && latitude == 0.0 && longitude == 0.0)
            return null;
        return new Waypoint(name, latitude, longitude, 0);
    }
}
