/*
 * Fetches the occupancies of one rental ad. getOccupancies issues a GET built by buildRequest
 * through getResponse, and parseOccupancies binds the reply's "data" array to CarOccupancy
 * objects.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.rentalad.CarOccupancy;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class CarOccupanciesRequest extends TalroMexOkHttpRequest {
    private static final String EXTENSION_OCCUPANCIES = "/car_occupancies?";
    private static final String EXTENSION_RENTAL_AD_ID = "rental_ad_id=";

    /**
     * The builder defaults to GET. An id of 5 gives endPoint + "/car_occupancies?rental_ad_id=5".
     */
    public static Request buildRequest(final String endPoint, final String token, final long id) {
        return new Request.Builder()
                .url(endPoint + EXTENSION_OCCUPANCIES + EXTENSION_RENTAL_AD_ID + id)
                .addHeader("X-Access-Token", token)
                .build();
    }

    public static Response getResponse(final String endPoint, final String token, long id) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endPoint, token, id));
    }

    /**
     * A null response gives null. The body is parsed whatever the HTTP status.
     */
    public static CarOccupancy[] getOccupancies(final String endPoint, final String token, long id) throws IOException {
        Response response = getResponse(endPoint, token, id);
        return response != null ? parseOccupancies(response.body().string()) : null;
    }

    /**
     * "data" is expected to hold a JSON array, since the reader binds to CarOccupancy[].
     */
    public static CarOccupancy[] parseOccupancies(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(json);
        ObjectReader reader = mapper.reader(CarOccupancy[].class);
        String nodeString = node.get("data").toString();
        return reader.readValue(nodeString);
    }

}
