/*
 * Sends a PUT to the renter-validation path with the access token and binds the JSON reply to a
 * HandlingStatus. validateUser builds the request, runs it through the inherited
 * executeAuthenticatedRequest via getResponse, then passes the body text to parse.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.HandlingStatus;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ValidateRenterRequest extends  TalroMexOkHttpRequest{

    private static final String EXTENSION_RENTER_VALIDATED = "/renter_validation/send_request";

    public static Request buildRequest(String endPoint, String token){
        return(new Request.Builder()
                .url( endPoint + EXTENSION_RENTER_VALIDATED)
                .addHeader("X-Access-Token", token)
                .put(RequestBody.create(MediaType.parse("application/json"), ""))
                .build());
    }

    public static HandlingStatus validateUser(String endPoint,String token) throws IOException {
        Response response = getResponse(endPoint, token);
        // string() reads and consumes the body, so it can be read only once.
        HandlingStatus status = parse(response.body().string());
        return status;
    }

    /**
     * Unlike UserRidesRequest.parseRides, the whole reply is bound with no data unwrapping.
     */
    public static HandlingStatus parse(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader reader = mapper.reader(HandlingStatus.class);
        return(reader.<HandlingStatus>readValue(json));
    }
    private static Response getResponse(String endPoint, String token) throws IOException {
        Request request = buildRequest(endPoint, token);
        return(executeAuthenticatedRequest(request));
    }
}
