/*
 * Books seats on a ride paid with a stored credit card. requestBookingCard passes all of its
 * arguments to buildRequest. buildRequest collects them in a JSON map, serializes the map with
 * Jackson and wraps it in an OkHttp POST that carries the access token header. The request is sent
 * through the inherited executeAuthenticatedRequest, and the Response comes back to the caller
 * unparsed. The key constants fix the JSON field names that go on the wire.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.ride.Waypoint;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BookingCardRequest extends TalroMexOkHttpRequest {

    /**
     * Appended straight to endPoint, so an endPoint of "host/api" yields
     * "host/api/bookings/create_with_card"; a trailing slash on endPoint would double the
     * separator.
     */
    private static final String EXTENSION_STREAMS = "/bookings/create_with_card";
    private static final String KEY_CREDIT_CARD_ID = "credit_card_id";
    private static final String KEY_RIDE_ID = "ride_id";
    private static final String KEY_SEATS_COUNT = "seats_count";

    private static final String KEY_NOTES = "notes";
    private static final String KEY_COUPON_CODE = "coupon_code";
    private static final String KEY_ORIGIN_LATITUDE = "origin_latitude";
    private static final String KEY_ORIGIN_LONGITUDE = "origin_longitude";
    private static final String KEY_ORIGIN_NAME = "origin_name";
    private static final String KEY_DESTINATION_LATITUDE = "destination_latitude";
    private static final String KEY_DESTINATION_LONGITUDE = "destination_longitude";
    private static final String KEY_DESTINATION_NAME = "destination_name";
    private static final String KEY_SEAT_PRICE = "seat_price";

    private static Request buildRequest(String endPoint,
                                        String token,
                                        long rideId,
                                        long creditCardId,
                                        Integer seatsCount,
                                        Waypoint origin,
                                        Waypoint destination,
                                        Integer seatPrice,
                                        String notes,
                                        String couponCode) throws IOException {
        // Ride id, card id and seat count are always written. seatsCount is boxed, so a null is
        // written as a JSON null, because Jackson keeps null map values by default.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put(KEY_RIDE_ID, rideId);
        bodyMap.put(KEY_CREDIT_CARD_ID, creditCardId);
        bodyMap.put(KEY_SEATS_COUNT, seatsCount);
        // notes is sent whenever it is non-null, even when empty. couponCode below is also left
        // out when it is empty.
        if (notes != null) {
            bodyMap.put(KEY_NOTES, notes);
        }
        if (couponCode != null && !couponCode.isEmpty()) {
            bodyMap.put(KEY_COUPON_CODE, couponCode);
        }
        // Only origin is checked before this block, so a caller that passes an origin must also
        // pass a destination. The seat price travels only inside this block, so without an origin
        // no price is sent at all.
        if (origin != null) {
            bodyMap.put(KEY_ORIGIN_LATITUDE, origin.getLatLng().latitude);
            bodyMap.put(KEY_ORIGIN_LONGITUDE, origin.getLatLng().longitude);
            bodyMap.put(KEY_ORIGIN_NAME, origin.getName());
            bodyMap.put(KEY_DESTINATION_LATITUDE, destination.getLatLng().latitude);
            bodyMap.put(KEY_DESTINATION_LONGITUDE, destination.getLatLng().longitude);
            bodyMap.put(KEY_DESTINATION_NAME, destination.getName());
            bodyMap.put(KEY_SEAT_PRICE, seatPrice);
        }
        ObjectWriter objectWriter = new ObjectMapper().writer();
        // The body is the JSON text of the map. HashMap gives no fixed key order, so the order of
        // fields in the JSON can vary between calls.
        RequestBody body = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));

        return new Request.Builder()
                .url(endPoint + EXTENSION_STREAMS)
                .post(body)
                .addHeader("X-Access-Token", token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    /**
     * The Response is returned as is, so the caller reads the status and body and closes the
     * response.
     */
    public static Response requestBookingCard(String endPoint,
                                              String token,
                                              long rideId,
                                              long creditCardId,
                                              Integer seatsCount,
                                              Waypoint origin,
                                              Waypoint destination,
                                              Integer seatPrice,
                                              String notes,
                                              String couponCode) throws IOException {

        return executeAuthenticatedRequest(buildRequest(endPoint, token, rideId, creditCardId, seatsCount, origin, destination, seatPrice, notes, couponCode));
    }
}
