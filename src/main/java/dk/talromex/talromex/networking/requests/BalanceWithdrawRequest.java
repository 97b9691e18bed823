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
 * Building network request update user account balance by withdrawing
 */
public class BalanceWithdrawRequest extends TalroMexOkHttpRequest {
    private static final String EXTENSION_STREAMS = "/payouts";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_BANK_REG_NO = "bank_reg_no";
    private static final String KEY_BANK_ACCOUNT_NO = "bank_account_no";

    /**
     * Builds a Balance Withdraw Network Request; the registration number is only sent when present
     *
     * @param baseUrl
     * @param authToken
     * @param amount
     * @param regNumber
     * @param accountNumber
     * @return {@link Request} instance
     */
    private static Request buildRequest(String baseUrl, String authToken, int amount, String regNumber, String accountNumber) throws IOException {

        final String url = baseUrl + EXTENSION_STREAMS;

        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put(KEY_AMOUNT, amount);
        // A null registration number is left out of the body entirely rather than sent as null.
        if (regNumber != null) {
            bodyMap.put(KEY_BANK_REG_NO, regNumber);
        }
        // The account number is always sent, as JSON null if the caller passes null.
        bodyMap.put(KEY_BANK_ACCOUNT_NO, accountNumber);

        ObjectWriter objectWriter = new ObjectMapper().writer();
        // The amount is an int, so it must already be in whatever unit the server expects.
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
     * Requests Balance to be withdrawn
     *
     * @param baseUrl
     * @param authToken
     * @param amount
     * @param regNumber
     * @param accountNumber
     * @return Response
     * @throws IOException
     */
    public static Response requestBalanceWithdraw(String baseUrl, String authToken, int amount, String regNumber, String accountNumber) throws IOException {
        // Returns the raw response for the caller to check and close.
        return executeAuthenticatedRequest(buildRequest(baseUrl, authToken, amount, regNumber, accountNumber));
    }

}
