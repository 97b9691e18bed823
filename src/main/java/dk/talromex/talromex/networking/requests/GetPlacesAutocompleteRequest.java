package dk.talromex.talromex.networking.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.entities.AutocompleteResult;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Queries the Google Places Autocomplete API for geocode suggestions.
 */
public class GetPlacesAutocompleteRequest extends TalroMexOkHttpRequest {

    /**
     * The fixed query already holds a 60000 m radius and geocode type, so every parameter added
     * after it starts with &.
     */
    private static final String URL_PLACES_AUTOCOMPLETE = "https://maps.googleapis.com/maps/api/place/autocomplete/json?radius=60000&types=geocode";

    private static final String KEY_API_KEY = "&key=";
    private static final String KEY_INPUT_ENCODING = "&input=";
    private static final String KEY_LOCATION = "&location=";
    private static final String KEY_LANGUAGE = "&language=";


    /**
     * @param input
     *      - input by user to be searched for.
     * @param currentLocation
     *      - Latitude/Longitude to validate for in and between input.
     * @param apiKey
     *      - google api key
     * @return
     *      {@link Request}
     */
    @Nullable
    private static Request buildRequest(@NonNull final String input, @NonNull final LatLng currentLocation, @NonNull final String apiKey) {
        Request request = null;

        try {

            // The input is URL-encoded as UTF-8; the coordinates are written as "lat,lng" from
            // their double values.
            request = new Request
                    .Builder()
                    .url(URL_PLACES_AUTOCOMPLETE + KEY_API_KEY + apiKey + KEY_INPUT_ENCODING + URLEncoder.encode(input, "utf8")
                            + KEY_LOCATION + currentLocation.latitude + "," + currentLocation.longitude + KEY_LANGUAGE + Locale.getDefault().getLanguage())
                    .build();

        } catch (UnsupportedEncodingException ignored) {
            // request stays null
        }

        return request;
    }

    /**
     * @param input
     *      - input by user to be searched for.
     * @param currentLocation
     *      - Latitude/Longitude to validate for in and between input.
     * @param apiKey
     *      - google api key
     * @return
     *      {@link Response}
     * @throws IOException
     */
    @Nullable
    private static Response getAutocompleteResponse(@NonNull final String input, @NonNull final LatLng currentLocation, @NonNull final String apiKey) throws IOException {
        return executeAuthenticatedRequest(buildRequest(input, currentLocation, apiKey));
    }

    /**
     * @param input
     *      - input by user to be searched for.
     * @param currentLocation
     *      - Latitude/Longitude to validate for in and between input.
     * @param apiKey
     *      - google api key
     * @return {@link ArrayList} of {@link AutocompleteResult}
     * @throws IOException
     */
    @Nullable
    public static ArrayList<AutocompleteResult> autocomplete(@NonNull final String input, @NonNull final LatLng currentLocation, @NonNull final String apiKey) throws IOException {
        final Response response = getAutocompleteResponse(input, currentLocation, apiKey);
        // A null response is passed on as null.
        return response != null ? parseAutocompleteResponse(response.body().string()) : null;
    }

    /**
     * @param json
     *      - json to be parsed
     * @return {@link ArrayList} of {@link AutocompleteResult}.
     * @throws IOException
     */
    @NonNull
    private static ArrayList<AutocompleteResult> parseAutocompleteResponse(@NonNull final String json) throws IOException {

        final ArrayList<AutocompleteResult> autocompleteResults = new ArrayList<>();

        final ObjectMapper mapper = new ObjectMapper();

        final JsonNode root = mapper.readTree(json);

        // A reply without "predictions" makes the loop throw NullPointerException; an empty array
        // gives an empty list.
        final JsonNode predictionsNode = root.get("predictions");

        for (final JsonNode prediction : predictionsNode) {

            // asText on a missing field throws NullPointerException, so each prediction must carry
            // place_id and description.
            final AutocompleteResult autocompleteResult = new AutocompleteResult(prediction.get("place_id").asText(), prediction.get("description").asText());

            autocompleteResults.add(autocompleteResult);
        }

        return autocompleteResults;
    }
}
