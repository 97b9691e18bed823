/*
 * Fetches up to 100 of the current user's bookings whose ride departs at or after a given moment,
 * then returns them as a Booking array in Booking's natural order. buildRequest builds a query
 * string: the limit, a list of requested properties, the sort key and order, and the encoded
 * minimum departure time. getUserBookings sends it through the inherited
 * executeAuthenticatedRequest. It then parses the "data" array and sorts the result. When no
 * response is returned, the method returns null instead of an empty array.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.ride.Booking;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

public class UserBookingRequest extends TalroMexOkHttpRequest {

    /**
     * The path ends in "?" so the limit parameter can follow directly. Every later parameter
     * starts with "&", which makes the order of concatenation matter.
     */
    private static final String EXTENSION_PERSONAL_USER = "/bookings/mine?";
    private static final String PARAM_LIMIT = "limit=100";
    private static final String PARAM_DATE = "&min_ride_departure_date_time=";
    private static final String PARAM_SORT_BY = "&sort_key=ride_departure_date_time";
    private static final String PARAM_SORT_ORD = "&sort_order=asc";
    /**
     * A comma-separated list of fields on the booking, its ride, the ride's car, the users and the
     * waypoints, sent as the properties parameter. Any field the Booking mapping reads should
     * appear here.
     */
    private static final String EXTENSION_BOOKINGS = "&properties=cancelled_by_user,flex,handle_fee_amount,id,price_amount,paid_amount,price_currency,requested_seats,resolved,driver_stream_id,passenger_stream_id,ride.accepted_bookings.cancelled_by_user,ride.accepted_bookings.flex,ride.accepted_bookings.handle_fee_amount,ride.accepted_bookings.id,ride.accepted_bookings.price_amount,ride.accepted_bookings.price_currency,ride.accepted_bookings.requested_seats,ride.accepted_bookings.resolved,ride.accepted_bookings.state,ride.accepted_bookings.user.creation_date_time,ride.accepted_bookings.user.currency,ride.accepted_bookings.user.driver_cash_only_payments,ride.accepted_bookings.user.driver_payment_options,ride.accepted_bookings.user.first_name,ride.accepted_bookings.user.gender,ride.accepted_bookings.user.handle_fee_rate,ride.accepted_bookings.user.id,ride.accepted_bookings.user.last_name,ride.accepted_bookings.user.locality,ride.accepted_bookings.user.occupation,ride.accepted_bookings.user.photo_160x160_url,ride.accepted_bookings.user.rating,ride.active,ride.animals_preference,ride.baggage_allowance,ride.car.fuel_type,ride.car.id,ride.car.mileage,ride.car.model,ride.car.photos._270x180_url,ride.car.photos._770x513_url,ride.car.registration_number,ride.car.seats_count,ride.car.year,ride.chat_preference,ride.departure_date_time,ride.flex_booking,ride.handle_fee_rate,ride.id,ride.kids_preference,ride.locked,ride.motorway_preference,ride.music_preference,ride.notes,ride.passenger_payment_options,ride.payment_options,ride.price_amount,ride.price_currency,ride.quick_booking,ride.requested_bookings.cancelled_by_user,ride.requested_bookings.flex,ride.requested_bookings.handle_fee_amount,ride.requested_bookings.id,ride.requested_bookings.price_amount,ride.requested_bookings.price_currency,ride.requested_bookings.requested_seats,ride.requested_bookings.resolved,ride.requested_bookings.state,ride.requested_bookings.user.creation_date_time,ride.requested_bookings.user.currency,ride.requested_bookings.user.driver_cash_only_payments,ride.requested_bookings.user.driver_payment_options,ride.requested_bookings.user.first_name,ride.requested_bookings.user.gender,ride.requested_bookings.user.handle_fee_rate,ride.requested_bookings.user.id,ride.requested_bookings.user.last_name,ride.requested_bookings.user.locality,ride.requested_bookings.user.occupation,ride.requested_bookings.user.photo_160x160_url,ride.requested_bookings.user.rating,ride.seats_count,ride.smoking_preference,ride.user.creation_date_time,ride.user.currency,ride.user.driver_cash_only_payments,ride.user.driver_payment_options,ride.user.first_name,ride.user.gender,ride.user.handle_fee_rate,ride.user.id,ride.user.last_name,ride.user.locality,ride.user.occupation,ride.user.photo_160x160_url,ride.user.rating,ride.waypoints.latitude,ride.waypoints.longitude,ride.waypoints.name,ride.waypoints.sort_index,state,waypoints.city,waypoints.latitude,waypoints.longitude,waypoints.name,waypoints.sort_index";


    public static Request buildRequest(String endPoint, String token, Calendar date) throws UnsupportedEncodingException {
        // No time zone is set on the formatter, so it uses the JVM default zone. The offset it
        // writes follows that zone, not the zone of the Calendar passed in.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        String dateString = formatter.format(date.getTime());
        // Encoding matters here: the offset's "+" would be read as a space in a query string.
        // URLEncoder turns it into "%2B" and each ":" into "%3A".
        String url = endPoint + EXTENSION_PERSONAL_USER + PARAM_LIMIT + EXTENSION_BOOKINGS + PARAM_SORT_BY + PARAM_SORT_ORD + PARAM_DATE + URLEncoder.encode(dateString, "UTF-8");
        return new Request.Builder()
                .url(url)
                .addHeader("X-Access-Token", token == null ? "" : token)
                .build();
    }

    private static Response getUserBookingsResponse(String endPoint, String token, Calendar date) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endPoint, token, date));
    }

    public static Booking[] getUserBookings(String endPoint, String token, Calendar date) throws IOException {
        Response response = getUserBookingsResponse(endPoint, token, date);
        // The body is read once as a string, parsed into Booking objects, and then sorted.
        return response != null ? sortBookings(parseBookings(response.body().string())) : null;
    }

    /**
     * Sorting relies on Booking's compareTo, so changing that ordering changes the order callers
     * receive. An empty input yields an empty array.
     */
    private static Booking[] sortBookings(Booking[] bookingArray) {
        ArrayList<Booking> returnRides = new ArrayList<>(Arrays.asList(bookingArray));
        Collections.sort(returnRides);
        Booking[] rides = new Booking[returnRides.size()];
        return returnRides.toArray(rides);
    }

    /**
     * Reads the full tree first to get the "data" member, then re-serializes only that member and
     * binds it to Booking[]. An empty "data" array gives a zero-length result.
     */
    public static Booking[] parseBookings(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(json);
        ObjectReader rideReader = mapper.reader(Booking[].class);
        return rideReader.readValue(node.get("data").toString());
    }

}
