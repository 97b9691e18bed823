/*
 * Retrieves the current user's statistics as an array. getStatistics builds a GET to the
 * statistics path with a fixed property list and sends it with the token through the inherited
 * executeAuthenticatedRequest. It maps the data array of the reply to Statistic objects, and a
 * null response yields null.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.account.Statistic;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class StatisticRequest extends TalroMexOkHttpRequest {
    /**
     * The path and query are fixed, so the request always names these six properties and takes no
     * user id parameter.
     */
    private static final String EXTENSION_STATISTICS = "/statistics/mine?properties=from_date_time,to_date_time,earnings_amount,bookings_count,rentals_count,earnings_currency";


    public static Request buildRequest(String endPoint, String token) {
        String finalUrl = endPoint + EXTENSION_STATISTICS;
        return new Request.Builder().url(finalUrl).addHeader("X-Access-Token", token).build();
    }

    // Statistics

    public static Statistic[] getStatistics(String endPoint, String token) throws IOException {
        Statistic[] items = null;
        Response response = getStatisticsResponse(endPoint, token);
        // The body is read only when a response exists; otherwise the method returns null rather
        // than an empty array.
        if (response != null)
            items = parseStatistics(response.body().string());
        return items;
    }


    public static Response getStatisticsResponse(String endPoint, String token) throws IOException {
        Request request = buildRequest(endPoint, token);
        return executeAuthenticatedRequest(request);
    }


    public static Statistic[] parseStatistics(String result) throws IOException {
        Statistic[] items;
        ObjectMapper objectMapper = new ObjectMapper();
        JsonNode jsonNode = objectMapper.readTree(result);
        ObjectReader objectReader = objectMapper.reader(Statistic[].class);
        // The data field is unwrapped and read as an array. A reply without that field throws a
        // NullPointerException.
        items = objectReader.readValue(jsonNode.get("data").toString());
        return items;
    }
}
