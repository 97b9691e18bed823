/*
 * Cancels a ride with a PATCH to /rides/{ride id}/cancel, sending a JSON body that holds an
 * optional message, and reads the reply as a HandlingStatus. startDeleteRequest calls getResponse,
 * which builds the request through buildRequest. buildRequest takes the id from the Ride and the
 * body from createRequestBody. parseResult maps the reply text to the status.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.entities.ride.Ride;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RideDeleteRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_RIDES = "/rides/";
    private static final String EXTENSION_CANCEL = "/cancel";

    /**
     * A null or empty message produces the empty object {}, which is still valid JSON. The message
     * "Sorry" produces {"message":"Sorry"}.
     */
    public static RequestBody createRequestBody(final String message) throws JsonProcessingException {
        final Map<String, Object> body = new HashMap<>();
        if (message != null && !message.isEmpty()) {
            body.put("message", message);
        }
        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(
                MediaType.parse("application/json"),
                objectWriter.writeValueAsString(body));
    }

    public static Request buildRequest(
            final String endPoint,
            final String authToken,
            final Ride ride,
            final String message) throws JsonProcessingException {
        // The server is asked to cancel through a PATCH, not an HTTP DELETE. Ride id 9 gives
        // endPoint + "/rides/9/cancel".
        final String editRideUrl = endPoint + EXTENSION_RIDES + ride.getId() + EXTENSION_CANCEL;
        return new Request.Builder()
                .url(editRideUrl)
                .patch(createRequestBody(message))
                .addHeader("X-Access-Token", authToken)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    public static Response getResponse(
            final String endPoint,
            final String authToken,
            final Ride ride,
            final String message) throws IOException {
        final Request request = buildRequest(endPoint, authToken, ride, message);
        return executeAuthenticatedRequest(request);
    }

    public static HandlingStatus startDeleteRequest(
            final String endPoint,
            final String authToken,
            final Ride ride,
            final String message
    ) throws IOException {
        final Response response = getResponse(endPoint, authToken, ride, message);
        // Without a response, null is returned instead of a status object.
        if (response != null) {
            return parseResult(response.body().string());
        } else {
            return null;
        }
    }

    /**
     * Maps the whole reply text to one HandlingStatus; invalid JSON makes readValue throw.
     */
    public static HandlingStatus parseResult(final String resultAsJson) throws IOException {
        final ObjectMapper objectMapper = new ObjectMapper();
        final ObjectReader objectReader = objectMapper.reader(HandlingStatus.class);

        return objectReader.readValue(resultAsJson);
    }

}
