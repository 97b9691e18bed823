/*
 * Registers a push token with the server by PUTting a JSON object to /push_tokens/current.
 * setPushToken fills a map with the token, the fixed type "google", the brand and the environment,
 * and serialises the map with Jackson. It returns the raw Response from
 * executeAuthenticatedRequest without reading or closing it, so the caller must do both.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PushTokenRequest extends TalroMexOkHttpRequest {

    /**
     * Values meant for the environment argument. setPushToken copies whatever string it receives
     * into the body and does not check it against these.
     */
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String ENVIRONMENT_STAGING = "staging";

    private static final String EXTENSION_PUSH_TOKENS = "/push_tokens/current";
    
    public static Response setPushToken(
            final String endPoint,
            final String authToken,
            final String pushToken,
            final String environment,
            final String brand) throws IOException {
        // A HashMap keeps no key order, so the four JSON fields can appear in any order within the
        // object.
        final Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("value", pushToken);
        bodyMap.put("type", "google");
        bodyMap.put("brand", brand);
        bodyMap.put("environment", environment);
        final ObjectWriter objectWriter = new ObjectMapper().writer();
        final RequestBody requestBody = RequestBody.create(
                MediaType.parse(" application/json"),
                objectWriter.writeValueAsString(bodyMap));

        final Request request = new Request.Builder()
                .url(endPoint + EXTENSION_PUSH_TOKENS)
                .addHeader("X-Access-Token", authToken)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .put(requestBody)
                .build();

        return executeAuthenticatedRequest(request);
    }

}
