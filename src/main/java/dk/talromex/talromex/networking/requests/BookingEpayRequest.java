/*
 * Starts a ride booking for epay payment and returns the order data the client needs for the
 * payment step. startBookingWithEpay calls getResponse, which sends the POST built by
 * buildRequest; buildRequest takes its JSON body from createRequestBody. A successful response is
 * handed to parseOrder, which binds the "data" member to OrderData. Unlike the card and cash
 * bookings, this file reads and closes the response itself.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.payment.OrderData;
import dk.talromex.talromex.entities.ride.Waypoint;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BookingEpayRequest extends TalroMexOkHttpRequest {

    /**
     * The properties query lists the fields requested in the reply: the booking id and the order's
     * payment id, type and merchant number.
     */
    private static final String EXTENSION_EPAY = "/bookings/create_with_epay?properties=id,order.payments.id,order.payments.type,order.payments.merchant_number";

    public static OrderData startBookingWithEpay(String endPoint,
                                                 String token,
                                                 long rideId,
                                                 int seatsCount,
                                                 Waypoint origin,
                                                 Waypoint destination,
                                                 float seatPrice,
                                                 String notes,
                                                 String couponCode) throws IOException {

        // A null response gives a null result without any parsing.
        Response response = getResponse(endPoint, token, rideId, seatsCount, origin, destination, seatPrice, notes, couponCode);
        if (response == null) {
            return null;
        }
        // A non-2xx status returns null rather than throwing. The finally block closes the
        // response even when reading or parsing the body throws.
        try {
            return response.isSuccessful() ? parseOrder(response.body().string()) : null;
        } finally {
            response.close();
        }
    }

    /**
     * seatPrice is a float here, not an Integer as in the card and cash bookings, so Jackson
     * writes a price of 45 as 45.0.
     */
    private static RequestBody createRequestBody(long rideId, int seatsCount, Waypoint origin, Waypoint destination, float seatPrice, String notes, String couponCode) throws JsonProcessingException {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("ride_id", rideId);
        bodyMap.put("seats_count", seatsCount);

        if (notes != null) {
            bodyMap.put("notes", notes);
        }

        // A coupon is sent only when it is non-null and non-empty; an empty string counts as no
        // coupon.
        if (couponCode != null && !couponCode.isEmpty()) {
            bodyMap.put("coupon_code", couponCode);
        }

        // Only origin is checked, so a non-null origin needs a non-null destination. Coordinates,
        // names and price are sent together or not at all.
        if (origin != null) {
            bodyMap.put("origin_latitude", origin.getLatLng().latitude);
            bodyMap.put("origin_longitude", origin.getLatLng().longitude);
            bodyMap.put("origin_name", origin.getName());
            bodyMap.put("destination_latitude", destination.getLatLng().latitude);
            bodyMap.put("destination_longitude", destination.getLatLng().longitude);
            bodyMap.put("destination_name", destination.getName());
            bodyMap.put("seat_price", seatPrice);
        }
        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody body = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));
        return body;
    }

    private static Request buildRequest(String endPoint, String token, long rideId, int seatsCount, Waypoint origin, Waypoint destination, float seatPrice, String notes, String couponCode) throws JsonProcessingException {
        return new Request.Builder()
                .url(endPoint + EXTENSION_EPAY)
                .post(createRequestBody(rideId, seatsCount, origin, destination, seatPrice, notes, couponCode))
                .addHeader("X-Access-Token", token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    private static Response getResponse(String endPoint,
                                        String token,
                                        long rideId,
                                        int seatsCount,
                                        Waypoint origin,
                                        Waypoint destination,
                                        float seatPrice,
                                        String notes,
                                        String couponCode) throws IOException {

        return executeAuthenticatedRequest(buildRequest(endPoint, token, rideId, seatsCount, origin, destination, seatPrice, notes, couponCode));
    }

    /**
     * The reply is expected to wrap the order in a top-level "data" member. Only that subtree is
     * re-serialized and bound to OrderData.
     */
    private static OrderData parseOrder(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(json);
        ObjectReader reader = mapper.reader(OrderData.class);
        String nodeString = node.get("data").toString();
        return reader.readValue(nodeString);
    }
}
