/*
 * Checks a Facebook token with the server without a user session and returns the parsed result.
 * checkFacebook builds a GET with the token as a query parameter and sends it with
 * executeAnonymousRequest. parseResult binds the whole reply to FacebookResult.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.FacebookResult;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class CheckFacebookRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_CHECK_FACEBOOK = "/users/facebook_check";
    private static final String KEY_FACEBOOK_TOKEN = "token";

    public static FacebookResult checkFacebook(String endPoint, String facebookToken) throws Exception {
        // The token is appended without URL encoding, so it must hold only characters that are
        // valid in a query string.
        String url = endPoint + EXTENSION_CHECK_FACEBOOK + "?" + KEY_FACEBOOK_TOKEN + "=" + facebookToken;
        Request request = new Request.Builder()
                .url(url)
                .get()
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
        // Sent anonymously, so no X-Access-Token header is set. A null response yields null.
        Response response = executeAnonymousRequest(request);
        return response != null ? parseResult(response.body().string()) : null;
    }

    public static FacebookResult parseResult(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader reader = mapper.reader(FacebookResult.class);
        return reader.readValue(json);
    }

}
