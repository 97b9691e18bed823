/*
 * Loads the list of countries by sending a GET to the countries path through the inherited
 * executor and reading the response's "data" array into a Country array.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.Country;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class CountriesRequest extends TalroMexOkHttpRequest {
    private static final String EXTENSION_COUNTRIES = "/countries";

    public static Country[] getCountries(String endPoint) throws IOException {
        String URL = endPoint + EXTENSION_COUNTRIES;

        Request request = new Request.Builder()
                .url(URL)
                .get()
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();

        Response response = executeAuthenticatedRequest(request);
        Country[] countries;
        // A missing response gives null, not an empty array, so callers must tell the two apart.
        if (response == null) {
            countries = null;
        } else {
            ObjectMapper mapper = new ObjectMapper();
            JsonNode node = mapper.readTree(response.body().string());
            ObjectReader reader = mapper.reader(Country[].class);
            // An empty JSON array here yields a zero-length Country array; a body without "data"
            // makes get return null and toString throw.
            countries = reader.readValue(node.get("data").toString());
        }

        return countries;
    }
}
