/*
 * Deletes a car in three layers. buildRequest makes a DELETE for car.getId() with the access
 * token, and getResponse executes it and returns the raw response. startDeleteRequest reads that
 * body into a HandlingStatus through parseResult, and yields null when the executor returns null.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.HandlingStatus;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class DeleteCarRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_RIDES = "/cars/";

    public static Request buildRequest(String endPoint,
                                       String token,
                                       Car car) throws JsonProcessingException {
        // car must be non-null; its id is appended right after "/cars/".
        String URL = endPoint + EXTENSION_RIDES + car.getId();

        return new Request.Builder()
                .url(URL)
                .delete()
                .addHeader("X-Access-Token", token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    /**
     * The Response is returned unread and may be null; a caller using this directly must read or
     * close its body.
     */
    public static Response getResponse(String endPoint, String token, Car car) throws IOException {
        Request deleteCarRequest = buildRequest(endPoint, token, car);

        return executeAuthenticatedRequest(deleteCarRequest);
    }

    public static HandlingStatus startDeleteRequest(String endPoint, String token, Car car) throws IOException {
        Response response = getResponse(endPoint, token, car);

        return response != null ? parseResult(response.body().string()) : null;
    }

    /**
     * The whole body maps to HandlingStatus, with no "data" member unwrapped first.
     */
    public static HandlingStatus parseResult(String response) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader reader = mapper.reader(HandlingStatus.class);

        return reader.readValue(response);
    }
}
