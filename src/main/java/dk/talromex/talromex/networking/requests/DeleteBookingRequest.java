/*
 * Cancels a booking with a message. deleteBooking puts the booking id into the cancel path and
 * sends a PATCH carrying the message and the access token. parseResult maps the whole response
 * body to a HandlingStatus; a null response from the executor yields null.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.HandlingStatus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DeleteBookingRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_MESSAGES = "/bookings/%s/cancel?";

    public static HandlingStatus deleteBooking(String token, String endPoint, int bookingId, String message) throws IOException {
        // The endpoint is joined into the pattern before String.format replaces %s with the id, so
        // booking 7 gives endpoint + "/bookings/7/cancel?".
        String URL = String.format(endPoint + EXTENSION_MESSAGES, String.valueOf(bookingId));

        Map<String, Object> bodyMap = new HashMap<>();
        // A null message is still put in the map and sent as JSON null by the default
        // ObjectMapper.
        bodyMap.put("message", message);

        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody body = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));

        Request request = new Request.Builder()
                .url(URL)
                .patch(body)
                .addHeader("X-Access-Token", token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();

        Response response = executeAuthenticatedRequest(request);

        return response != null ? parseResult(response.body().string()) : null;
    }

    public static HandlingStatus parseResult(String response) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader reader = mapper.reader(HandlingStatus.class);

        return reader.readValue(response);
    }
}
