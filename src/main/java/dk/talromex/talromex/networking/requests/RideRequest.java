/*
 * Fetches a single ride by id and maps it to a Ride. getRide builds a GET URL from the endpoint,
 * the rides path, the id and a fixed property list. It sends the URL with the access token through
 * the inherited executeAuthenticatedRequest and parses the data field of the JSON reply. A null
 * response yields a null ride, so callers must check the result.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.ride.Ride;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class RideRequest extends TalroMexOkHttpRequest {
    /**
     * Starts with '?', so it must be appended after the ride id. The comma-separated list names
     * the fields the reply should contain, with nested ones given as dotted paths such as
     * user.first_name or accepted_bookings.user.rating.
     */
    private static final String EXTENSION_PROPERTIES = "?limit=30&properties=" +
            "flex_booking," +
            "payment_options," +
            "passenger_payment_options," +
            "handle_fee_rate," +
            "active," +
            "id," +
            "seats_count," +
            "quick_booking," +
            "chat_preference," +
            "music_preference," +
            "animals_preference," +
            "kids_preference," +
            "motorway_preference," +
            "smoking_preference," +
            "price_amount," +
            "price_currency," +
            "departure_date_time," +
            "baggage_allowance," +
            "notes," +
            "user.driver_cash_only_payments," +
            "user.currency," +
            "user.id," +
            "user.creation_date_time," +
            "user.first_name," +
            "user.last_name," +
            "user.locality," +
            "user.gender," +
            "user.photo_160x160_url," +
            "user.occupation," +
            "user.driver_payment_options," +
            "user.handle_fee_rate," +
            "user.rating," +
            "waypoints.sort_index," +
            "waypoints.latitude," +
            "waypoints.longitude," +
            "waypoints.name," +
            "accepted_bookings.flex," +
            "accepted_bookings.id," +
            "accepted_bookings.requested_seats," +
            "accepted_bookings.state," +
            "accepted_bookings.resolved," +
            "accepted_bookings.price_amount," +
            "accepted_bookings.price_currency," +
            "accepted_bookings.cancelled_by_user," +
            "accepted_bookings.handle_fee_amount," +
            "accepted_bookings.user.driver_cash_only_payments," +
            "accepted_bookings.user.currency," +
            "accepted_bookings.user.id," +
            "accepted_bookings.user.creation_date_time," +
            "accepted_bookings.user.first_name," +
            "accepted_bookings.user.last_name," +
            "accepted_bookings.user.locality," +
            "accepted_bookings.user.gender," +
            "accepted_bookings.user.photo_160x160_url," +
            "accepted_bookings.user.occupation," +
            "accepted_bookings.user.driver_payment_options," +
            "accepted_bookings.user.handle_fee_rate," +
            "accepted_bookings.user.rating," +
            "car.model," +
            "car.year," +
            "car.registration_number," +
            "car.fuel_type," +
            "car.mileage," +
            "car.seats_count," +
            "car.photos._270x180_url," +
            "car.photos._770x513_url," +
            "locked," +
            "motorway_preference," +
            "comfort_preference";
    /**
     * The slashes on both sides place the ride id between this segment and the query string.
     */
    private static final String EXTENSION_RIDES = "/rides/";

    /**
     * Returns null when no response arrives. Mapping errors from the body surface as IOException,
     * since Jackson's processing exceptions extend it.
     */
    public static Ride getRide(String endPoint, String token, long rideId) throws IOException {
        Ride item = null;
        Response response = getRideResponse(endPoint, token, rideId);
        if (response != null)
            item = parseRide(response.body().string());
        return item;
    }


    private static Request buildRequest(String endPoint, String token, long rideId) {
        // Example: with id 42 the URL becomes the endpoint followed by
        // /rides/42?limit=30&properties=flex_booking,...
        String finalUrl = endPoint + EXTENSION_RIDES + rideId + EXTENSION_PROPERTIES;
        // No method is set on the builder, so this is a GET carrying only the token header.
        return new Request.Builder().url(finalUrl).addHeader("X-Access-Token", token).build();
    }


    private static Response getRideResponse(String endPoint, String token, long rideId) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endPoint, token, rideId));
    }


    private static Ride parseRide(String result) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        // The reply is parsed as a tree first because the ride sits under a top-level data field.
        // If that field is absent, get returns null and the toString call throws a
        // NullPointerException.
        JsonNode jsonNode = objectMapper.readTree(result);
        ObjectReader objectReader = objectMapper.reader(Ride.class);
        // Re-serializing the data node and reading it again lets the Ride mapping work on the
        // inner object alone.
        return objectReader.readValue(jsonNode.get("data").toString());
    }
}
