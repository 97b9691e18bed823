/*
 * Registers a new user with an anonymous request that carries no access token. createUser builds a
 * JSON body of the country id, email, names and a password, and posts it to the users path.
 * parseResult maps the whole response body to a HandlingStatus, with no "data" unwrapping. A null
 * response gives a null result.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.HandlingStatus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CreateUserRequest extends TalroMexOkHttpRequest{

    private static final String EXTENSION_CREATE_USER = "/users";

    public static HandlingStatus createUser(String endPoint, String email, String firstName, String lastName,
                                            String password, long countryId, String facebookToken) throws IOException {
        String URL = endPoint + EXTENSION_CREATE_USER;

        Map<String, Object> bodyMap = new HashMap<>();

        bodyMap.put("country_id", countryId);

        bodyMap.put("email", email);
        bodyMap.put("first_name", firstName);
        bodyMap.put("last_name", lastName);

        // With a Facebook token, the token itself is sent and the password becomes its first 15
        // characters, ignoring the password argument; a token shorter than 15 characters makes
        // substring throw StringIndexOutOfBoundsException. Without a token the password is sent as
        // given.
        if (facebookToken != null) {
            bodyMap.put("facebook_token", facebookToken);
            bodyMap.put("password", facebookToken.substring(0, 15));
        } else {
            bodyMap.put("password", password);
        }

        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), objectWriter.writeValueAsString(bodyMap));
        Request request = new Request.Builder()
                .url(URL)
                .post(body)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();

        // executeAnonymousRequest is used here instead of the authenticated executor used by the
        // other requests in this package.
        Response response = executeAnonymousRequest(request);

        return response != null ? parseResult(response.body().string()) : null;
    }

    public static HandlingStatus parseResult(String response) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader reader = mapper.reader(HandlingStatus.class);

        return reader.readValue(response);
    }
}
