/*
 * Deletes one ride agent with a DELETE to /ride_agents/{id}, then reads the reply as a
 * HandlingStatus. deleteAgent calls getDeleteResponse, which builds the request through
 * buildRequest and runs it with executeAuthenticatedRequest. The body text then goes to
 * parseResponse. A null response gives null.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.HandlingStatus;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RideAgentDeleteRequest extends TalroMexOkHttpRequest {

    /**
     * Path prefix for a single ride agent, which ends in a slash. The id is appended after it, so
     * id "ab12" gives /ride_agents/ab12.
     */
    private static final String EXTENSION_STATISTICS = "/ride_agents/";

    public static Request buildRequest(
            final String endPoint,
            final String authToken,
            final String id) {
        // The id is a String and is concatenated as is, without conversion.
        final String statisticsUrl = endPoint + EXTENSION_STATISTICS + id;
        return new Request.Builder()
                .url(statisticsUrl)
                .delete()
                .addHeader("X-Access-Token", authToken)
                .build();
    }

    public static HandlingStatus deleteAgent(
            final String endPoint,
            final String authToken,
            final String id) throws IOException {
        final Response response;
        response = getDeleteResponse(endPoint, authToken, id);
        // Without a response, null is returned instead of a status.
        if (response != null) {
            final ResponseBody body = response.body();
            return parseResponse(body.string());
        } else {
            return null;
        }
    }

    public static Response getDeleteResponse(
            final String endPoint,
            final String authToken,
            final String id) throws IOException {
        final Request request = buildRequest(endPoint, authToken, id);
        return executeAuthenticatedRequest(request);
    }

    /**
     * Maps the whole reply text to one HandlingStatus; invalid JSON makes readValue throw.
     */
    public static HandlingStatus parseResponse(final String responseAsJson) throws IOException {
        final ObjectMapper objectMapper = new ObjectMapper();
        final ObjectReader objectReader = objectMapper.reader(HandlingStatus.class);
        return objectReader.readValue(responseAsJson);
    }

}
