package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.rentalad.RentalHandlingStatus;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Class used for "Accepting" a rental.
 */
public class AcceptRentalRequest extends TalroMexOkHttpRequest {
    private final static String EXTENSION_RENTALS = "/rentals/";
    private final static String EXTENSION_REJECT = "/accept";

    /**
     * Builds an accept rental request
     *
     * @param endpoint of Server
     * @param authToken access token
     * @param rentalId id of the rental
     * @return request
     */
    public static Request buildRequest(String endpoint, String authToken, long rentalId) {

        // The constant is named REJECT but holds "/accept"; the URL is
        // endpoint/rentals/{id}/accept.
        return new Request.Builder()
            .url(endpoint + EXTENSION_RENTALS + rentalId + EXTENSION_REJECT)
            .addHeader("X-Access-Token", authToken)
            .patch(RequestBody.create(MediaType.parse("application/json"), ""))
            .build();
    }

    /**
     * makes api call to accept a rental
     *
     * @param endpoint of Server
     * @param authToken access token
     * @param rentalId id of the rental
     * @return handling status, or null if there was no response
     * @throws IOException
     */
    public static RentalHandlingStatus acceptRental(String endpoint, String authToken,
        long rentalId) throws IOException {
        Response handleResponse = getResponse(endpoint, authToken, rentalId);
        RentalHandlingStatus state = null;
        // A null response gives a null status instead of an exception.
        if (handleResponse != null) {
            state = parseResponse(handleResponse.body().string());
        }
        return state;
    }

    /**
     * parses the response
     *
     * @param jsonString
     * @return parsed handling status
     * @throws IOException if parsing fails
     */
    public static RentalHandlingStatus parseResponse(String jsonString) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        // Maps the whole response body, not a nested "data" field, onto the status type.
        ObjectReader reader = mapper.reader(RentalHandlingStatus.class);
        return reader.readValue(jsonString);
    }

    private static Response getResponse(String endpoint, String authToken,
        long rentalId) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endpoint, authToken, rentalId));
    }
}
