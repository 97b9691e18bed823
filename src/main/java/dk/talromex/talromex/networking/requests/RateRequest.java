/*
 * Posts a rating, made of stars and an optional message, for a ratable item to /ratings and
 * reports success as a boolean. createRating calls getRatingResponse, which builds the request
 * through buildRequest. buildRequest gets its JSON body from createRequestBody. Only the status
 * code of the response is checked, after which the response is closed; a null response counts as
 * failure.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RateRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_RATINGS = "/ratings";

    /**
     * Builds the JSON body from a map, and stars is sent as given with no range check. For
     * example, ratableId 7, stars 4, type "T" and message "Nice" produce an object with ratable_id
     * 7, stars 4, ratable_type "T" and message "Nice".
     */
    private static RequestBody createRequestBody(
            final long ratableId,
            final int stars,
            final String ratableType,
            final String message) throws JsonProcessingException {
        final Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("ratable_id", ratableId);
        bodyMap.put("stars", stars);
        bodyMap.put("ratable_type", ratableType);
        // A null or empty message leaves the key out entirely, rather than sending null or an
        // empty string.
        if (message != null && ! message.isEmpty()) {
            bodyMap.put("message", message);
        }
        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(
                MediaType.parse(" application/json"),
                objectWriter.writeValueAsString(bodyMap));
    }

    private static Request buildRequest(
            final String endPoint,
            final String authToken,
            final long ratableId,
            final int stars,
            final String ratableType,
            final String message) throws JsonProcessingException {
        // No id goes into the path. The rated item is identified only by ratable_id and
        // ratable_type in the body.
        final String createRatingUrl = endPoint + EXTENSION_RATINGS;
        return new Request.Builder()
                .url(createRatingUrl)
                .post(createRequestBody(ratableId, stars, ratableType, message))
                .addHeader("X-Access-Token", authToken)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    private static Response getRatingResponse(
            final String endPoint,
            final String authToken,
            final long ratableId,
            final int stars,
            final String ratableType,
            final String message) throws IOException {
        final Request request = buildRequest(endPoint, authToken, ratableId, stars, ratableType, message);
        return executeAuthenticatedRequest(request);
    }

    public static boolean createRating(
            final String endPoint,
            final String authToken,
            final long ratableId,
            final int stars,
            final String ratableType,
            final String message) throws IOException {
        final Response response = getRatingResponse(endPoint, authToken, ratableId, stars, ratableType, message);
        // A missing response is reported as false, the same as a non-success status.
        if (response == null) {
            return false;
        } else {
            // The finally block closes the response after its status is read, so the connection is
            // released.
            try {
                return response.isSuccessful();
            } finally {
                response.close();
            }
        }
    }

}
