/*
 * Loads the settings object with a GET to the settings path, sending the access token header
 * through the inherited executeAuthenticatedRequest. The reply's data field is mapped to Settings,
 * and a null response gives null.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.Settings;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class SettingsRequest extends TalroMexOkHttpRequest {

    public static Settings get(String endPoint, String token) throws IOException {
        Settings settings = null;
        Response response = getResponse(endPoint, token);
        if (response != null)
            settings = parseResponse(response.body().string());
        return settings;
    }


    private static Request buildRequest(String endPoint, String token) {
        return new Request.Builder().url(endPoint + "/settings").addHeader("X-Access-Token", token).build();
    }

    /**
     * Public and independent of the network, so any body string with a top-level data object can
     * be parsed. A missing data field makes toString throw a NullPointerException.
     */
    public static Settings parseResponse(String response) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        ObjectReader objectReader = objectMapper.reader(Settings.class);
        JsonNode root = objectMapper.readTree(response);
        String json = root.get("data").toString();
        return objectReader.readValue(json);
    }

    private static Response getResponse(String endPoint, String token) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endPoint, token));
    }
}
