/*
 * Registers a new car for the current user. create sends a POST with the car's model, registration
 * number and seat count as a JSON body. Any non-2xx reply is raised as a NetworkException carrying
 * the response. Otherwise the "data" member of the reply is bound to a new Car, which is returned
 * instead of the argument.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.networking.exceptions.NetworkException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CarCreateRequest extends TalroMexOkHttpRequest {

    /**
     * The properties query asks the server only for the new car's id.
     */
    private static final String EXTENSION_CARS = "/cars?properties=id";

    private static final String KEY_MODEL = "model";
    private static final String KEY_REGISTRATIONNUMBER = "registration_number";
    private static final String KEY_SEATS = "seats_count";

    /**
     * car must be non-null, since its getters supply the three body fields.
     */
    public static Car create(String endPoint, String token, Car car) throws IOException {
        String url = endPoint + EXTENSION_CARS;
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put(KEY_MODEL, car.getModel());
        bodyMap.put(KEY_REGISTRATIONNUMBER, car.getRegistrationNumber());
        bodyMap.put(KEY_SEATS, car.getSeatsCount());
        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody body = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .addHeader("X-Access-Token", token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
        Response response = executeAuthenticatedRequest(request);
        // isSuccessful covers codes 200 to 299. Any other code, such as 422, raises an exception
        // before the body is parsed.
        if (!response.isSuccessful()) {
            throw new NetworkException(response);
        }

        // The created car is read from the "data" member of the reply.
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(response.body().string());
        ObjectReader reader = mapper.reader(Car.class);
        String nodeString = node.get("data").toString();

        return reader.readValue(nodeString);
    }
}
