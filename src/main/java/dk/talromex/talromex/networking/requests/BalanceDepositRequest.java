/*
 * Asks the server to deposit an amount to the user's balance from a stored credit card: it POSTs a
 * JSON body with the amount and the card id to /deposits/create_with_card with the access token.
 * The raw Response goes back to the caller unread, so reading and closing it is the caller's job.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Building network request update user account balance by depositing
 */
public class BalanceDepositRequest extends TalroMexOkHttpRequest {
    private static final String EXTENSION_STREAMS = "/deposits/create_with_card";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_CREDITCARD_ID = "credit_card_id";

    /**
     * Builds a Balance Deposit Network Request
     *
     * @param baseUrl
     * @param authToken
     * @param amount
     * @param creditCardId
     * @return {@link Request} instance
     */
    private static Request buildRequest(String baseUrl, String authToken, int amount, long creditCardId) throws IOException {

        final String url = baseUrl + EXTENSION_STREAMS;

        Map<String, Object> bodyMap = new HashMap<>();
        // With amount 500 and card 7 the body holds amount 500 and credit_card_id 7; HashMap fixes
        // no key order in the JSON.
        bodyMap.put(KEY_AMOUNT, amount);
        bodyMap.put(KEY_CREDITCARD_ID, creditCardId);

        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody requestBody = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));
        return new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("X-Access-Token", authToken)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    /**
     * Requests Balance to be deposited
     *
     */
    public static Response requestBalanceDeposit(String baseUrl, String authToken, int amount, long creditCardId) throws IOException {
        // Building and executing are done in one step; the body is neither parsed nor checked
        // here.
        return executeAuthenticatedRequest(buildRequest(baseUrl, authToken, amount, creditCardId));
    }

}
