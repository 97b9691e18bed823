package dk.talromex.talromex.networking.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.RenterValidatedStatus;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches whether the current user has been validated as a renter.
 */
public class GetRenterValidatedRequest extends TalroMexOkHttpRequest {

	/**
	 * /renter_validation
	 */
	private static final String EXTENSION_RENTER_VALIDATED = "/renter_validation";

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

		return new Request.Builder()
				.url(endPoint + EXTENSION_RENTER_VALIDATED)
				.addHeader("X-Access-Token", token)
				.build();
	}

	/**
	 * Retrieves current logged in user's status on renter validated
	 *
	 * @param endPoint
	 *         - api endpoint
	 * @param token
	 *         - valid X-Access-Token
	 *
	 * @return RenterValidatedStatus
	 *
	 * @throws IOException
	 *         - thrown exception in request execution
	 */
	@Nullable
	public static RenterValidatedStatus getStatus(@NonNull final String endPoint, @NonNull final String token) throws IOException {
		final Response response = getResponse(endPoint, token);
		// A null response is passed on as null.
		return response != null ? parse(response.body()
				.string()) : null;
	}

	/**
	 * Extracts JsonNode data from json response and maps it to a {@link RenterValidatedStatus}
	 *
	 * @param json
	 *         - Json response
	 *
	 * @return RenterValidatedStatus
	 *
	 * @throws IOException
	 *         - thrown exception in extracting JsonNode data
	 */
	@NonNull
	private static RenterValidatedStatus parse(@NonNull final String json) throws IOException {

		final ObjectMapper mapper = new ObjectMapper();

		final JsonNode root = mapper.readTree(json);

		final ObjectReader reader = mapper.reader(RenterValidatedStatus.class);

		// Reads straight from the JsonNode, without going through a string as the other parsers
		// do. If "data" is missing, null is passed to readValue.
		return reader.readValue(root.get("data"));
	}

	/**
	 * Executes the {@link Request} built by {@link #buildRequest(String, String)}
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
	private static Response getResponse(@NonNull final String endPoint, @NonNull final String token) throws IOException {
		return executeAuthenticatedRequest(buildRequest(endPoint, token));
	}
}
