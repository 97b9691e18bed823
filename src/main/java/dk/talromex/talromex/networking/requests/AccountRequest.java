package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.account.Account;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Building network request to get Account
 */
public class AccountRequest extends TalroMexOkHttpRequest {
    /**
     * Asks only for the balance amount and currency properties.
     */
    private static final String EXTENSION_ACCOUNT = "/accounts/mine" + "?properties=balance_amount,balance_currency";

    /**
     * Builds a Account Network Request
     *
     * @param endpoint
     * @param authToken
     * @return completed request
     */
    public static Request buildRequest(String endpoint, String authToken) {
        final String url = endpoint + EXTENSION_ACCOUNT;

        return new Request.Builder()
                .url(url)
                .addHeader("X-Access-Token", authToken)
                .build();
    }

    /**
     * Gets User's Account
     *
     * @param endpoint  of Server
     * @param authToken access token
     * @return Account
     * @throws IOException if something goes wrong in network request
     */
    public static Account getAccount(String endpoint, String authToken) throws IOException {
        // Despite the name, this fetches the account, not statistics.
        Response responseJSON = getStatisticsResponse(endpoint, authToken);
        Account account = null;
        if (responseJSON != null) {
            // The parser is named parseRides but returns an Account.
            account = parseRides(responseJSON.body().string());
        }

        return account;
    }

    public static Response getStatisticsResponse(String endpoint, String authToken) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endpoint, authToken));
    }

    /**
     * Parses JSON response
     *
     * @param jsonString JSON String
     * @return Parsed entities
     * @throws IOException if parsing fails
     */
    public static Account parseRides(String jsonString) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode rootNode = mapper.readTree(jsonString);
        ObjectReader reader = mapper.reader(Account.class);
        // Expects a "data" field; if it is missing, get returns null and toString throws.
        return reader.readValue(rootNode.get("data").toString());
    }
}
