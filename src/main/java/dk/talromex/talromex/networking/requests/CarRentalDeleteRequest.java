/*
 * Cancels a rental, optionally with a message. startDeleteRequest sends the PATCH from
 * buildRequest through getResponse, and its body comes from createRequestBody. parseResult binds
 * the whole reply to HandlingStatus.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.entities.Rental;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CarRentalDeleteRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_CANCEL = "/cancel";
    private static final String EXTENSION_RENTALS = "/rentals/";

    /**
     * A null or empty message leaves the map empty, so the body is then just "{}".
     */
    public static RequestBody createRequestBody(final String message) throws JsonProcessingException {
        final Map<String, Object> body = new HashMap<>();
        if (message != null && !message.isEmpty()) {
            body.put("message", message);
        }
        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(MediaType.parse("application/json"), objectWriter.writeValueAsString(body));
    }

    /**
     * rental must be non-null, because its id forms the path; id 9 gives endPoint +
     * "/rentals/9/cancel".
     */
    public static Request buildRequest(final String endPoint, final String token, final Rental rental, final String message) throws JsonProcessingException {
        return new Request.Builder()
                .url(endPoint + EXTENSION_RENTALS + rental.getId() + EXTENSION_CANCEL)
                .patch(createRequestBody(message))
                .addHeader("X-Access-Token", token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    public static Response getResponse(final String endPoint, final String token, final Rental rental, String message) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endPoint, token, rental, message));
    }

    /**
     * A null response gives null. The body is parsed without looking at the HTTP status.
     */
    public static HandlingStatus startDeleteRequest(final String endPoint, final String token, final Rental rental, final String message) throws IOException {
        Response response = getResponse(endPoint, token, rental, message);
        return response != null ? parseResult(response.body().string()) : null;
    }

    /**
     * Unlike most requests here, the whole body is bound, not a "data" member.
     */
    public static HandlingStatus parseResult(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader reader = mapper.reader(HandlingStatus.class);
        return reader.readValue(json);
    }
}
