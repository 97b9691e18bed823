package dk.talromex.talromex.networking.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.RentalAd;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the rental ads owned by the current user.
 */
public class GetRentalAdsRequest extends TalroMexOkHttpRequest {

	/**
	 * /rental_ads/mine
	 */
	private static final String EXTENSION_USER = "/rental_ads/mine";


	/**
	 * Builds request to be executed.
	 *
	 * @param endPoint
	 *         - api endpoint
	 * @param token
	 *         - valid X-Access-Token
	 *
	 * @return {@link Request}
	 */
	@NonNull
	public static Request buildRequest(@NonNull final String endPoint, @NonNull final String token) {
		final String url = endPoint + EXTENSION_USER;

		return new Request.Builder()
				.url(url)
				.addHeader("X-Access-Token", token)
				.build();
	}

	/**
	 * Retrieves current logged in users's rentals
	 *
	 * @param endPoint
	 *         - api endpoint
	 * @param token
	 *         - valid X-Access-Token
	 *
	 * @return {@link RentalAd}[]
	 *
	 * @throws IOException
	 *         - thrown exception in request execution
	 */
	@Nullable
	public static RentalAd[] getRentalAds(@NonNull final String endPoint, @NonNull final String token) throws IOException {
		final Response response = getRentalAdsResponse(endPoint, token);
		// A null response is passed on as null.
		return response != null ? parseRentals(response.body()
				.string()) : null;
	}

	/**
	 * Extracts JsonNode data from json response and maps it to an array of
	 * {@link RentalAd}
	 *
	 * @param json
	 *         - Json response
	 *
	 * @return {@link RentalAd}[]
	 *
	 * @throws IOException
	 *         - thrown exception in extracting JsonNode data
	 */
	@NonNull
	private static RentalAd[] parseRentals(@NonNull final String json) throws IOException {

		final ObjectMapper mapper = new ObjectMapper();

		final JsonNode root = mapper.readTree(json);

		// An empty "data" array gives an empty array. A missing "data" key throws
		// NullPointerException.
		final ObjectReader reader = mapper.reader(RentalAd[].class);

		return reader.readValue(root.get("data").toString());
	}

	/**
	 * Executes the {@link Request} built by {@link #buildRequest(String,
	 * String)}
	 *
	 * @param endPoint
	 *         - api endpoint
	 * @param token
	 *         - valid X-Access-Token
	 *
	 * @return {@link Response}
	 *
	 * @throws IOException
	 *         - thrown exception during request execution
	 */
	@Nullable
	private static Response getRentalAdsResponse(@NonNull final String endPoint, @NonNull final String token) throws IOException {
		return executeAuthenticatedRequest(buildRequest(endPoint, token));
	}
}
