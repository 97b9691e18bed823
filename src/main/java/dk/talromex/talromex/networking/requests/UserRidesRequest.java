/*
 * Builds and runs authenticated ride-list requests against a REST endpoint and binds the JSON
 * replies to Ride objects. buildRequest picks one of two URLs: the signed-in user's upcoming
 * active rides, or a given user's rides. Each URL carries a long properties list that selects the
 * fields the server returns. getRideResponse sends the request through the inherited
 * executeAuthenticatedRequest. getMyRides binds the reply's data array straight to Ride[], while
 * getRides binds data to a User and filters and sorts that user's rides in ridesAfterDate;
 * parseRides unwraps data for both.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

public class UserRidesRequest extends TalroMexOkHttpRequest {

    /**
     * Ends in a question mark, so the query text appended after it needs none, which is why
     * EXTENSION_RIDES_MY has no leading question mark.
     */
    private static final String EXTENSION_MY = "/rides/mine.json?";
    private static final String EXTENSION_USER = "/users/";
    /**
     * Dotted paths reach into nested objects of each ride in a top-level array: car, accepted and
     * requested bookings with their users and waypoints. A field the Ride mapping needs must have
     * its path listed here or the server will not send it.
     */
    private static final String EXTENSION_RIDES_MY = "properties=locked,flex_booking,payment_options,passenger_payment_options,handle_fee_rate,active,id,seats_count,quick_booking,chat_preference,music_preference,animals_preference,kids_preference,smoking_preference,price_amount,price_currency,departure_date_time,baggage_allowance,notes,car.id,car.model,car.year,car.registration_number,car.fuel_type,car.mileage,car.seats_count,car.photos._270x180_url,car.photos._770x513_url,accepted_bookings.flex,accepted_bookings.id,accepted_bookings.requested_seats,accepted_bookings.state,accepted_bookings.resolved,accepted_bookings.price_amount,accepted_bookings.price_currency,accepted_bookings.cancelled_by_user,accepted_bookings.handle_fee_amount,accepted_bookings.user.driver_cash_only_payments,accepted_bookings.user.currency,accepted_bookings.user.id,accepted_bookings.user.creation_date_time,accepted_bookings.user.first_name,accepted_bookings.user.last_name,accepted_bookings.user.locality,accepted_bookings.user.gender,accepted_bookings.user.photo_160x160_url,accepted_bookings.user.occupation,accepted_bookings.user.driver_payment_options,accepted_bookings.user.handle_fee_rate,accepted_bookings.user.rating,accepted_bookings.waypoints.sort_index,accepted_bookings.waypoints.latitude,accepted_bookings.waypoints.longitude,accepted_bookings.waypoints.name,requested_bookings.flex,requested_bookings.id,requested_bookings.requested_seats,requested_bookings.state,requested_bookings.resolved,requested_bookings.price_amount,requested_bookings.price_currency,requested_bookings.cancelled_by_user,requested_bookings.handle_fee_amount,requested_bookings.user.driver_cash_only_payments,requested_bookings.user.currency,requested_bookings.user.id,requested_bookings.user.creation_date_time,requested_bookings.user.first_name,requested_bookings.user.last_name,requested_bookings.user.locality,requested_bookings.user.gender,requested_bookings.user.photo_160x160_url,requested_bookings.user.occupation,requested_bookings.user.driver_payment_options,requested_bookings.user.handle_fee_rate,requested_bookings.user.rating,requested_bookings.waypoints.sort_index,requested_bookings.waypoints.latitude,requested_bookings.waypoints.longitude,requested_bookings.waypoints.name,user.driver_cash_only_payments,user.currency,user.id,user.creation_date_time,user.first_name,user.last_name,user.locality,user.gender,user.photo_160x160_url,user.occupation,user.driver_payment_options,user.handle_fee_rate,user.rating,waypoints.sort_index,waypoints.latitude,waypoints.longitude,waypoints.name";
    /**
     * Same kind of selection as EXTENSION_RIDES_MY, but every path starts with rides. because the
     * per-user reply is a user object with its rides nested inside; this string carries its own
     * leading question mark.
     */
    private static final String EXTENSION_RIDES = "?properties=rides.locked,rides.flex_booking,rides.payment_options,rides.passenger_payment_options,rides.handle_fee_rate,rides.active,rides.id,rides.seats_count,rides.quick_booking,rides.chat_preference,rides.music_preference,rides.animals_preference,rides.kids_preference,rides.smoking_preference,rides.price_amount,rides.price_currency,rides.departure_date_time,rides.baggage_allowance,rides.notes,rides.user.driver_cash_only_payments,rides.user.currency,rides.user.id,rides.user.creation_date_time,rides.user.first_name,rides.user.last_name,rides.user.locality,rides.user.gender,rides.user.photo_160x160_url,rides.user.occupation,rides.user.driver_payment_options,rides.user.handle_fee_rate,rides.user.rating,rides.waypoints.sort_index,rides.waypoints.latitude,rides.waypoints.longitude,rides.waypoints.name,rides.car.photos._270x180_url,rides.car.photos._770x513_url,rides.car.model,rides.car.year,rides.car.registration_number,rides.car.fuel_type,rides.car.mileage,rides.car.seats_count,rides.accepted_bookings.flex,rides.accepted_bookings.id,rides.accepted_bookings.requested_seats,rides.accepted_bookings.state,rides.accepted_bookings.resolved,rides.accepted_bookings.price_amount,rides.accepted_bookings.price_currency,rides.accepted_bookings.cancelled_by_user,rides.accepted_bookings.handle_fee_amount,rides.accepted_bookings.user.driver_cash_only_payments,rides.accepted_bookings.user.currency,rides.accepted_bookings.user.id,rides.accepted_bookings.user.creation_date_time,rides.accepted_bookings.user.first_name,rides.accepted_bookings.user.last_name,rides.accepted_bookings.user.locality,rides.accepted_bookings.user.gender,rides.accepted_bookings.user.photo_160x160_url,rides.accepted_bookings.user.occupation,rides.accepted_bookings.user.driver_payment_options,rides.accepted_bookings.user.handle_fee_rate,rides.accepted_bookings.user.rating,rides.requested_bookings.flex,rides.requested_bookings.id,rides.requested_bookings.requested_seats,rides.requested_bookings.state,rides.requested_bookings.resolved,rides.requested_bookings.price_amount,rides.requested_bookings.price_currency,rides.requested_bookings.cancelled_by_user,rides.requested_bookings.handle_fee_amount,rides.requested_bookings.user.driver_cash_only_payments,rides.requested_bookings.user.currency,rides.requested_bookings.user.id,rides.requested_bookings.user.creation_date_time,rides.requested_bookings.user.first_name,rides.requested_bookings.user.last_name,rides.requested_bookings.user.locality,rides.requested_bookings.user.gender,rides.requested_bookings.user.photo_160x160_url,rides.requested_bookings.user.occupation,rides.requested_bookings.user.driver_payment_options,rides.requested_bookings.user.handle_fee_rate,rides.requested_bookings.user.rating,rides.requested_bookings.waypoints.name,rides.requested_bookings.waypoints.sort_index,rides.accepted_bookings.waypoints.name,rides.accepted_bookings.waypoints.sort_index";

    /**
     * For userId 42 the URL becomes endPoint/users/42?properties=rides.locked,... and both
     * branches send the token in the X-Access-Token header.
     */
    public static Request buildRequest(String endPoint, String token, Long userId){
        String url = endPoint;

        // A null id selects the signed-in user; any non-null id, including 0, takes the per-user
        // branch.
        if(userId == null){
            //Current User
            Calendar calendar = Calendar.getInstance();
            // The cutoff is one day before the current moment, so rides that departed within the
            // last day are still listed.
            calendar.add(Calendar.DATE, -1);
            // Locale.ENGLISH keeps the formatted fields independent of the device locale; the T
            // and Z are literal text, not pattern letters.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            String strDate = dateFormat.format(calendar.getTime());
            // Yields
            // endPoint/rides/mine.json?limit=100&properties=...&state=active&min_departure_date_time=<cutoff>,
            // asking the server for at most 100 active rides.
            url += String.format("%slimit=100&%s&state=active&min_departure_date_time=%s",EXTENSION_MY, EXTENSION_RIDES_MY, strDate);
        }else{
            //Specific User
            url += String.format("%s%s%s", EXTENSION_USER, String.valueOf(userId), EXTENSION_RIDES);
        }

        return new Request.Builder()
                .url(url)
                .addHeader("X-Access-Token",token)
                .build();
    }

    private static Response getRideResponse(String endPoint, String token, Long userId) throws IOException {
        Request request = buildRequest(endPoint, token, userId);
        return executeAuthenticatedRequest(request);
    }

    /**
     * userId is a primitive long, so boxing always gives a non-null Long and this method always
     * uses the per-user URL. Returns null when the response is null.
     */
    public static Ride[] getRides(String endPoint, String token, long userId, Calendar date, boolean onlyActive) throws IOException {
        Response response = getRideResponse(endPoint, token, userId);
        Ride[] rides = null;
        if(response != null){
            // Here data holds a user object, so the rides are read from its nested array.
            User user = parseRides(response.body().string(), User.class);
            rides = ridesAfterDate(date,user.getRides(),onlyActive);
        }
        return rides;
    }

    public static Ride[] getMyRides(String endPoint, String token) throws IOException {
        // A null id selects the current-user URL, whose active state and one-day cutoff are
        // applied by the server; nothing is filtered or sorted afterwards on this path.
        Response response = getRideResponse(endPoint, token, null);
        Ride[] rides = null;
        if(response != null){
            // Here data is an array, bound directly to Ride[].
            rides = parseRides(response.body().string(),Ride[].class);
        }
        return rides;
    }

    /**
     * A ride is kept only if its date is strictly after date, and also active when onlyActive is
     * true. For example, with onlyActive true an active ride tomorrow is kept and an inactive one
     * dropped; with false both are kept. A null rides array throws at the loop.
     */
    private static Ride[] ridesAfterDate(Calendar date, Ride[] rides, boolean onlyActive){
        ArrayList<Ride> returnRides = new ArrayList<Ride>();
        for (Ride currentRide: rides) {
            if(date.before(currentRide.getDate()) && (currentRide.getActive() || !onlyActive)){
                returnRides.add(currentRide);
            }
        }
        // The order comes from Ride's own compareTo, so Ride must be Comparable or this sort
        // throws ClassCastException.
        Collections.sort(returnRides);
        return returnRides.toArray(new Ride[returnRides.size()]);
    }

    /**
     * Reads the whole text into a tree, writes the data node back to JSON and binds that to clzz.
     * T is inferred from the caller's assignment, so clzz and the target type must agree or the
     * caller gets a ClassCastException. If data is missing, root.get returns null and the toString
     * call throws NullPointerException.
     */
    public static <T> T parseRides(String json, Class clzz) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode root = mapper.readTree(json);
        ObjectReader reader = mapper.reader(clzz);
        return reader.<T>readValue(root.get("data").toString());
    }
}
