/*
 * Books seats on a ride to be paid in cash. It follows the card booking flow: the public method
 * forwards to buildRequest, which serializes a JSON map into an authenticated POST. No card id and
 * no coupon code are ever sent. The raw Response is handed back to the caller.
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

public class BookingCashRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_STREAMS = "/bookings/create_with_cash";
    private static final String KEY_CREDIT_CARD_ID = "credit_card_id";
    private static final String KEY_RIDE_ID = "ride_id";
    private static final String KEY_SEATS_COUNT = "seats_count";

    private static final String KEY_NOTES = "notes";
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
                                        Integer seatsCount,
                                        Waypoint origin,
                                        Waypoint destination,
                                        Integer seatPrice,
                                        String notes) throws IOException {
        // The body carries only the ride id, the seat count and the optional fields below. None of
        // the put calls writes a credit card id.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put(KEY_RIDE_ID, rideId);
        // On the path through requestBookingCash, seatsCount starts as a primitive int, so it is
        // never null here.
        bodyMap.put(KEY_SEATS_COUNT, seatsCount);
        if (notes != null) {
            bodyMap.put(KEY_NOTES, notes);
        }
        // As in the card booking, destination is read without its own check, so an origin must
        // come with a destination. The seat price is sent only in this case.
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
     * The int seatsCount is autoboxed to Integer when passed to buildRequest. The Response is
     * returned unread and unclosed.
     */
    public static Response requestBookingCash(String endPoint,
                                              String token,
                                              long rideId,
                                              int seatsCount,
                                              Waypoint origin,
                                              Waypoint destination,
                                              Integer seatPrice,
                                              String notes) throws IOException {

        return executeAuthenticatedRequest(buildRequest(endPoint, token, rideId, seatsCount, origin, destination, seatPrice, notes));
    }
}
