/*
 * Prepares an existing rental for epay payment and returns the order data from the reply.
 * prepareBookingRentalWithEpay sends the PATCH from buildRequest through getResponse, then
 * parseOrder binds the reply's "data" member to OrderData.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.payment.OrderData;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BookingRentalEpayRequest extends TalroMexOkHttpRequest {
    private static final String EXTENSION_RENTAL_EPAY = "/rentals/";
    /**
     * Requests the rental id and, for each payment of the order, its currency, amount, id, type
     * and merchant number.
     */
    private static final String PARAMS_RENTAL_EPAY = "/prepare_for_epay?properties=id,order.payments.currency,order.payments.amount,order.payments.id,order.payments.type,order.payments.merchant_number";

    /**
     * The empty body satisfies OkHttp's rule that a PATCH has a body. rentalId 12 gives endPoint +
     * "/rentals/12/prepare_for_epay?properties=...".
     */
    public static Request buildRequest(final long rentalId, final String endPoint, final String token) throws JsonProcessingException {
        return new Request.Builder()
                .url(endPoint + EXTENSION_RENTAL_EPAY + rentalId + PARAMS_RENTAL_EPAY)
                .addHeader("X-Access-Token", token)
                .patch(RequestBody.create(MediaType.parse(" application/json"), ""))
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    public static Response getResponse(final long rentalId, final String endPoint, final String token) throws IOException {
        return executeAuthenticatedRequest(buildRequest(rentalId, endPoint, token));
    }

    /**
     * A null response gives null. The body is parsed without checking the HTTP status, and the
     * response is not closed here.
     */
    public static OrderData prepareBookingRentalWithEpay(final long rentalId, final String endPoint, final String token) throws IOException {

        Response response = getResponse(rentalId, endPoint, token);
        return response != null ? parseOrder(response.body().string()) : null;
    }

    /**
     * Expects the order under a top-level "data" member; that subtree alone is bound to OrderData.
     */
    public static OrderData parseOrder(final String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(json);
        ObjectReader reader = mapper.reader(OrderData.class);
        String nodeString = node.get("data").toString();
        return reader.readValue(nodeString);
    }

}
