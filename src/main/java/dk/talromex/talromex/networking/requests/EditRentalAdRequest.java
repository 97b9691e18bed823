package dk.talromex.talromex.networking.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.HandlingStatus;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a PATCH of chosen fields to one rental ad.
 */
public class EditRentalAdRequest extends TalroMexOkHttpRequest {

    /**
     * /rental_ads/
     */
    private static final String EXTENSION_UPDATE = "/rental_ads/";

    /**
     * The map is written as given, so an empty map sends {}.
     */
    public static RequestBody createRequestBody(@NonNull final Map<String, Object> bodyMap) throws JsonProcessingException {

        final ObjectWriter objectWriter = new ObjectMapper().writer();

        return RequestBody.create(MediaType.parse("application/json"), objectWriter.writeValueAsString(bodyMap));
    }

    /**
     * The id is added right after the trailing slash, e.g. id 42 gives /rental_ads/42.
     */
    @Nullable
    public static Request buildRequest(@NonNull final String endPoint, @NonNull final String token, final long id, @NonNull final Map<String, Object> bodyList) throws JsonProcessingException {
        return new Request.Builder()
                .url(endPoint + EXTENSION_UPDATE + id)
                .patch(createRequestBody(bodyList))
                .addHeader("X-Access-Token", token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    @Nullable
    public static Response getResponse(@NonNull final String endPoint, @NonNull final String token, final long id, @NonNull final Map<String, Object> bodyList) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endPoint, token, id, bodyList));
    }

    /**
     * Updates the given rental ad.
     *
     * @param endPoint
     *         - talromex api endpoint
     * @param token
     *         - valid token needed for authentication
     * @param id
     *         - id of the Ad we wish to edit
     * @param bodyList
     *         - the parameters to be changed
     *
     * @return {@link HandlingStatus}
     *
     * @throws IOException
     *         thrown if something went wrong during request.
     */
    @Nullable
    public static HandlingStatus editRentalAd(@NonNull final String endPoint, @NonNull final String token, final long id, @NonNull final Map<String, Object> bodyList) throws IOException {

        // A null response is passed on as null.
        final Response response = getResponse(endPoint, token, id, bodyList);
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
        // The whole body maps to HandlingStatus, with no "data" wrapper.
        final ObjectMapper mapper = new ObjectMapper();

        final ObjectReader reader = mapper.reader(HandlingStatus.class);

        return reader.readValue(json);

    }
}
