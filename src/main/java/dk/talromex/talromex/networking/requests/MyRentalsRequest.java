/*
 * Fetches the user's rentals whose end time is not before a given moment, sorted by start time in
 * ascending order, and maps them to Rental objects. getRentals builds the GET through buildRequest
 * and runs it with executeAuthenticatedRequest. It then passes the body text to parseRentals,
 * which reads the array under the "data" key. A null response from the request step becomes a null
 * result.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.CalendarUtils;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MyRentalsRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_USER = "/rentals/mine";
    /**
     * Query string prefix that ends with "=". The formatted time is appended directly after it, so
     * it must stay last in the concatenation.
     */
    private static final String FORMAT_EXTENSION = "?sort_key=start_date_time&sort_order=asc&min_end_date_time=";

    public static Request buildRequest(
            final String endPoint,
            final String authToken,
            final Calendar now) {
        // The given Calendar becomes the min_end_date_time filter value, through
        // CalendarUtils.getGMTStringFromCalendar.
        final String calendarUrlString = CalendarUtils.getGMTStringFromCalendar(now);
        final String detailsUrl = endPoint + EXTENSION_USER + FORMAT_EXTENSION + calendarUrlString;
        return new Request.Builder()
                .url(detailsUrl)
                .addHeader("X-Access-Token", authToken)
                .build();
    }

    public static Rental[] getRentals(
            final String endPoint,
            final String authToken,
            final Calendar now) throws IOException {

        final Response response = getRentalsResponse(endPoint,
                                                     authToken,
                                                     now);
        // A null response gives null, while a reply whose "data" is an empty array gives an empty
        // Rental array. Callers can tell the two apart.
        if (response != null) {
            final ResponseBody body = response.body();
            return parseRentals(body.string());
        } else {
            return null;
        }
    }

    /**
     * Parses in two passes. readTree builds a tree, then the "data" node is written back to text
     * and read as Rental[]. If "data" is absent, get returns null and toString throws a
     * NullPointerException.
     */
    private static Rental[] parseRentals(final String rentalsAsJson) throws IOException {
        final ObjectMapper objectMapper = new ObjectMapper();
        final JsonNode rootNode = objectMapper.readTree(rentalsAsJson);
        final ObjectReader objectReader = objectMapper.reader(Rental[].class);
        return objectReader.readValue(rootNode.get("data").toString());
    }

    private static Response getRentalsResponse(
            final String endPoint,
            final String authToken,
            final Calendar now) throws IOException {
        final Request request = buildRequest(endPoint, authToken, now);
        return executeAuthenticatedRequest(request);
    }
}
