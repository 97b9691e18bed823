/*
 * Posts a chat message and reports only whether the server accepted it. createMessage builds a
 * JSON body from the text and whichever recipient, ride and stream ids are given, sends it with
 * the access token, and returns the response's success flag.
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

public class CreateMessageRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_MESSAGES = "/messages";

    public static boolean createMessage(String token, String endPoint, String message, Long recipientId, Long rideId, Long streamId) throws IOException {
        String URL = endPoint + EXTENSION_MESSAGES;
        Map<String, Object> bodyMap = new HashMap<>();

        bodyMap.put("text", message);
        // Null ids are left out of the map, so the JSON omits those keys instead of sending null;
        // the text key is always present.
        if (recipientId != null) {
            bodyMap.put("recipient_id", recipientId);
        }
        if (rideId != null) {
            bodyMap.put("ride_id", rideId);
        }
        if (streamId != null) {
            bodyMap.put("stream_id", streamId);
        }

        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody body = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));
        Request request = new Request.Builder()
                .url(URL)
                .post(body)
                .addHeader("X-Access-Token", token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();

        Response response = executeAuthenticatedRequest(request);

        // No response counts as a failure.
        if (response == null) {
            return false;
        }
        // isSuccessful is true only for status codes 200 to 299; the body is never read, so the
        // finally block closes the response on every path to release its connection.
        try {
            return response.isSuccessful();
        } finally {
            response.close();
        }

    }
}
