package dk.talromex.talromex.networking.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.HandlingStatus;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Responsible for deleting and creating a favorite rental ad
 */
public class FavoriteRentalAdRequest extends TalroMexOkHttpRequest {

    /**
     * /favorite_rental_ads
     */
    private static final String EXTENSION_FAVORITE_RENTAL_ADS = "/favorite_rental_ads";
    /**
     * /
     */
    private static final String EXTENSION_DELETE_FAVORITE     = "/";
    /**
     * ?id=
     */
    private static final String EXTENSION_ADD_FAVORITE        = "?id=";

    /**
     * isFavorite is the current state. True builds DELETE /favorite_rental_ads/{id} to remove the
     * favourite; false builds POST /favorite_rental_ads?id={id} to add one.
     */
    @NonNull
    public static Request buildRequest(
            @NonNull final String endPoint,
            @NonNull final String token,
            final long rentalAdId,
            final boolean isFavorite) throws JsonProcessingException {


        final Request.Builder requestBuilder = new Request.Builder()
                .url(endPoint + EXTENSION_FAVORITE_RENTAL_ADS + (isFavorite ? EXTENSION_DELETE_FAVORITE : EXTENSION_ADD_FAVORITE) + rentalAdId)
                .addHeader("X-Access-Token", token);

        if (isFavorite) {
            requestBuilder.delete();
        } else {
            // POST in OkHttp needs a body, so an empty one is sent and the id goes in the query.
            requestBuilder.post(RequestBody.create(MediaType.parse("application/json"), ""));
        }

        return requestBuilder.build();
    }

    @Nullable
    public static Response getResponse(
            @NonNull final String endPoint,
            @NonNull final String token,
            final long rentalAdId,
            final boolean isFavorite) throws IOException {
        return executeAuthenticatedRequest(buildRequest(endPoint, token, rentalAdId, isFavorite));
    }

    /**
     * Updates the favorite rental ad.
     *
     * @param endPoint
     *         - talromex api endpoint
     * @param token
     *         - valid token needed for authentication
     * @param rentalAdId
     *         - id of the rental ad selected
     * @param isFavorite
     *         - toggle for either deleting or creating a favorite
     *
     * @return {@link HandlingStatus}
     *
     * @throws IOException
     *         thrown if something went wrong during request.
     */
    @Nullable
    public static HandlingStatus updateFavoriteRentalAd(
            @NonNull final String endPoint,
            @NonNull final String token,
            final long rentalAdId,
            final boolean isFavorite) throws IOException {

        // A null response is passed on as null.
        final Response response = getResponse(endPoint, token, rentalAdId, isFavorite);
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
