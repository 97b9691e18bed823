package dk.talromex.talromex.networking.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.HandlingStatus;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a PATCH of chosen fields to the current user's profile.
 */
public class EditProfileRequest extends TalroMexOkHttpRequest {

    /**
     * /users/current
     */
    private static final String EXTENSION_UPDATE = "/users/current";

    /**
     * Turns key/value pairs into a flat JSON object. When a key repeats, the last pair wins; an
     * empty list sends {}.
     */
    public static RequestBody createRequestBody(@NonNull final List<Pair<String, Object>> bodyList) throws JsonProcessingException {
        final Map<String, Object> bodyMap = new HashMap<>();

        // The order of the list only matters for duplicate keys, because the HashMap keeps no
        // ordering.
        for (Pair<String, Object> pair : bodyList) {
            bodyMap.put(pair.first, pair.second);
        }

        final ObjectWriter objectWriter = new ObjectMapper().writer();

        return RequestBody.create(MediaType.parse("application/json"), objectWriter.writeValueAsString(bodyMap));
    }

    /**
     * PATCH means only the given fields change on the server.
     */
    @Nullable
    public static Request buildRequest(@NonNull final String endPoint, @NonNull final String token, @NonNull final List<Pair<String, Object>> bodyList) throws JsonProcessingException {
        return new Request.Builder()
                .url(endPoint + EXTENSION_UPDATE)
                .patch(createRequestBody(bodyList))
                .addHeader("X-Access-Token", token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    @Nullable
    public static Response getResponse(@NonNull final String endPoint, @NonNull final String token, @NonNull final List<Pair<String, Object>> bodyList) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endPoint, token, bodyList));
    }

    /**
     * Updates the current User's profile.
     *
     * @param endPoint
     *         - talromex api endpoint
     * @param token
     *         - valid token needed for authentication
     * @param bodyList
     *         - list of parameters to update the profile.
     *
     * @return {@link HandlingStatus}
     *
     * @throws IOException
     *         thrown if something went wrong during request.
     */
    @Nullable
    public static HandlingStatus startEditRequest(@NonNull final String endPoint, @NonNull final String token, @NonNull final List<Pair<String, Object>> bodyList) throws IOException {

        // A null response is passed on as null.
        final Response response = getResponse(endPoint, token, bodyList);
        return response != null ? parseResult(response.body()
                                                     .string()) : null;
    }

    /**
     * Parses json and converts it to {@link HandlingStatus}
     *
     * @param json
     *         - Json to be parsed
     *
     * @return Instance of {@link HandlingStatus} describing result of this request
     *
     * @throws IOException
     */
    @NonNull
    public static HandlingStatus parseResult(@NonNull final String json) throws IOException {
        // The whole body maps to HandlingStatus, with no "data" wrapper unlike the GET requests.
        final ObjectMapper mapper = new ObjectMapper();

        final ObjectReader reader = mapper.reader(HandlingStatus.class);

        return reader.readValue(json);

    }
}
