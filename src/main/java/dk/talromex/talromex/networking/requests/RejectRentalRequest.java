/*
 * Rejects a rental by sending a PATCH with an empty JSON body to /rentals/{id}/reject, then maps
 * the reply to a RentalHandlingStatus. rejectRental calls getResponse, which builds the request
 * with buildRequest and runs it through executeAuthenticatedRequest. The whole body text then goes
 * to parseResponse. The reply is read as one object, not taken from a "data" field.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.rentalad.RentalHandlingStatus;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RejectRentalRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_RENTALS = "/rentals/";
    private static final String EXTENSION_REJECT = "/reject";

    public static Request buildRequest(
            final String endPoint,
            final String authToken,
            final long rentalId) {
        // For rentalId 15, the URL is endPoint + "/rentals/15/reject".
        final String detailsUrl = endPoint + EXTENSION_RENTALS + rentalId + EXTENSION_REJECT;
        return new Request.Builder()
                .url(detailsUrl)
                .addHeader("X-Access-Token", authToken)
                .patch(RequestBody.create(MediaType.parse("application/json"), ""))
                .build();
    }



    public static RentalHandlingStatus rejectRental(
            final String endPoint,
            final String authToken,
            final long rentalId) throws IOException {
        final Response response = getResponse(endPoint,
                                              authToken,
                                              rentalId);
        // A null response gives a null status, so callers must check for null before reading it.
        if (response != null) {
            final ResponseBody body = response.body();
            return parseResponse(body.string());
        } else {
            return null;
        }
    }

    /**
     * Maps the full reply text to a single RentalHandlingStatus. Text that is not valid JSON makes
     * readValue throw a Jackson exception, which is an IOException.
     */
    public static RentalHandlingStatus parseResponse(final String responseAsJson) throws IOException {
        final ObjectMapper objectMapper = new ObjectMapper();
        final ObjectReader objectReader = objectMapper.reader(RentalHandlingStatus.class);

        return objectReader.readValue(responseAsJson);
    }

    private static Response getResponse(
            final String endPoint,
            final String authToken,
            final long rentalId) throws IOException {
        final Request request = buildRequest(endPoint,
                                             authToken,
                                             rentalId);
        return executeAuthenticatedRequest(request);
    }
}
