/*
 * Pays an existing rental with a stored credit card and reports whether the server answered with a
 * success status. finishBookingRentalWithCard sends a PATCH built by buildRequest, with the card
 * id in the query string and an empty body. parseOrder then turns the body into a boolean by
 * looking for "status" equal to "success".
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BookingRentalCardRequest extends TalroMexOkHttpRequest{
    /**
     * The URL is assembled from these pieces: rentalId 12 and creditCardId 7 give endPoint +
     * "/rentals/12/pay_with_card?credit_card_id=7".
     */
    private static final String EXTENSION_RENTAL_EPAY = "/rentals/";
    private static final String PARAMS_RENTAL_EPAY = "/pay_with_card?";
    private static final String KEY_CREDIT_CARD_ID = "credit_card_id=";

    /**
     * The body is an empty string because OkHttp rejects a PATCH without a body. All the data
     * rides in the URL.
     */
    public static Request buildRequest(final long rentalId, final long creditCardId, final String endPoint, final String token) throws JsonProcessingException {
        return new Request.Builder()
                .url(endPoint + EXTENSION_RENTAL_EPAY + rentalId + PARAMS_RENTAL_EPAY + KEY_CREDIT_CARD_ID + creditCardId)
                .addHeader("X-Access-Token", token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .patch(RequestBody.create(MediaType.parse(" application/json"), ""))
                .build();
    }

    public static Response getResponse(final long rentalId, long creditCardId, final String endPoint, final String token) throws IOException {
        return executeAuthenticatedRequest(buildRequest(rentalId, creditCardId, endPoint, token));
    }

    /**
     * A null response yields false. Otherwise the body is read whatever the HTTP status, so only
     * its "status" text decides the result.
     */
    public static boolean finishBookingRentalWithCard(final long rentalId, final long creditCardId, final String endPoint, final String token) throws IOException {

        Response response = getResponse(rentalId, creditCardId, endPoint, token);
        return response != null ? parseOrder(response.body().string()) : false;
    }

    /**
     * If "status" is missing or the body is not JSON, false is returned.
     */
    public static boolean parseOrder(final String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node;
        try {
            node = mapper.readTree(json);
        } catch (JsonProcessingException e) {
            return false;
        }
        // path returns a missing node instead of null, and its text is empty, so a missing
        // "status" gives false without throwing. The comparison is exact and case-sensitive.
        return node != null && node.path("status").asText().contentEquals("success");
    }

}
