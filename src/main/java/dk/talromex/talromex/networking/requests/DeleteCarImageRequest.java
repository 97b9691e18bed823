/*
 * Deletes one car picture by sending a DELETE with the access token to the car_pictures path with
 * the given id appended, then parses the whole body as a HandlingStatus, or returns null when no
 * response comes back.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.HandlingStatus;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class DeleteCarImageRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_DELETE = "/car_pictures/";

    public static HandlingStatus deleteBooking(String token, String endPoint, long carId) throws IOException {
        // The long is appended in decimal, so id 15 gives endpoint + "/car_pictures/15".
        String URL = endPoint + EXTENSION_DELETE + carId;

        Request request = new Request.Builder()
                .url(URL)
                .delete()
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
