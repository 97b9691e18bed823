/*
 * Lists the current user's cars. getCars fetches the reply through getCarsResponse and
 * buildRequest as an authenticated GET, then parseCars binds its "data" array to Car objects.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.Car;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class CarsRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_CARS = "/cars/mine";
    /**
     * Names the car fields requested, including photo URLs in two sizes.
     */
    private static final String PROPERTIES = "?properties=model,year,registration_number,fuel_type,mileage,seats_count,photos._270x180_url,id,photos._770x513_url";

    public static Request buildRequest(final String endPoint, final String token) {
        String url = endPoint + EXTENSION_CARS + PROPERTIES;
        return new Request.Builder()
                .url(url)
                .addHeader("X-Access-Token", token)
                .build();
    }

    /**
     * A null response gives null. The body is parsed whatever the HTTP status.
     */
    public static Car[] getCars(final String endPoint, final String token) throws IOException {
        Response response = getCarsResponse(endPoint, token);
        return response != null ? parseCars(response.body().string()) : null;
    }

    public static Response getCarsResponse(final String endPoint, final String token) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endPoint, token));
    }

    /**
     * "data" must be an array for binding to Car[].
     */
    public static Car[] parseCars(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(json);
        ObjectReader reader = mapper.reader(Car[].class);
        return reader.readValue(node.get("data").toString());
    }
}
