package dk.talromex.talromex.networking.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Looks up the location of a place via the Google Place Details API.
 */
public class GetPlaceDetailsRequest extends TalroMexOkHttpRequest {

    private static final String URL_PLACE_DETAILS = "https://maps.googleapis.com/maps/api/place/details/json?";
    private static final String KEY_API_KEY       = "key=";
    /**
     * Starts with & because the key parameter always comes first in the query.
     */
    private static final String KEY_PLACE_ID      = "&placeid=";

    /**
     * @param placeId
     *      - The autocomplete id selected by User
     * @param apiKey
     *      - google api key
     * @return
     *      {@link Request}
     */
    @NonNull
    public static Request buildRequest(@NonNull final String placeId, @NonNull final String apiKey) {

        // placeId is added without URL-encoding, so it must already be safe to put in a query.
        return new Request.Builder()
                          .url(URL_PLACE_DETAILS + KEY_API_KEY + apiKey + KEY_PLACE_ID + placeId)
                          .build();
    }

    /**
     * @param placeId
     *      - The autocomplete id selected by User
     * @param apiKey
     *      - google api key
     * @return
     *      {@link Response}
     * @throws IOException
     *      - throws exception if something went wrong.
     */
    @Nullable
    private static Response getLatLngResponse(@NonNull final String placeId, @NonNull final String apiKey) throws IOException {
        // Runs through executeAuthenticatedRequest even though the request carries no
        // X-Access-Token header.
        return executeAuthenticatedRequest(buildRequest(placeId, apiKey));
    }

    /**
     * @param placeId
     *     - The autocomplete id selected by User
     * @param apiKey
     *     - google api key
     * @return {@link LatLng}
     * @throws IOException
     */
    @Nullable
    public static LatLng getLatLngFromId(@NonNull final String placeId, @NonNull final String apiKey) throws IOException {
        final Response response = getLatLngResponse(placeId, apiKey);

        return response != null ? parseLatLng(response.body().string()) : null;
    }

    /**
     * @param json
     *      - json to be parsed.
     * @return {@link LatLng}, or null if the location is missing
     * @throws IOException
     */
    @Nullable
    private static LatLng parseLatLng(@NonNull final String json) throws IOException {
        LatLng latLng = null;
        try {

            final ObjectMapper mapper = new ObjectMapper();

            final JsonNode root = mapper.readTree(json);

            final JsonNode locationNode = root.get("result").get("geometry").get("location");

            // asDouble gives 0.0 for a value that is not numeric, so such a field becomes 0.0
            // instead of null.
            final double latitude = locationNode.get("lat").asDouble();
            final double longitude = locationNode.get("lng").asDouble();

            latLng = new LatLng(latitude, longitude);

        } catch (NullPointerException ignored) {

        }
        return latLng;
    }
}
