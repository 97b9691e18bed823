package dk.talromex.talromex.networking.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.rentalad.RentalAdPeriodPrices;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the period prices a rental ad would have for a suggested daily rate.
 */
public class GetRentalAdPeriodPricesRequest extends TalroMexOkHttpRequest {

	/**
	 * /rental_ads/
	 */
	private static final String EXTENSION_RENTAL_AD = "/rental_ads/";

	/**
	 * /period_prices?
	 */
	private static final String EXTENSION_PERIOD_PRICES = "/period_prices?";

	/**
	 * &daily_rate=
	 */
	private static final String DAILY_RATE = "&daily_rate=";

	/**
	 * Builds request to be executed.
	 *
	 * @param rentalAdId
	 *         - id of Rental Ad
	 * @param dailyPrice
	 *         - the price set by User
	 * @param endPoint
	 *         - api endpoint
	 * @param token
	 *         - valid X-Access-Token
	 *
	 * @return {@link Request}
	 */
	@NonNull
	public static Request buildRequest(final long rentalAdId, final int dailyPrice, @NonNull final String endPoint, @NonNull final String token) {

		// The query starts with "?" and then "&", e.g. id 42 and rate 300 give
		// /rental_ads/42/period_prices?&daily_rate=300.
		final String url = endPoint + EXTENSION_RENTAL_AD + rentalAdId + EXTENSION_PERIOD_PRICES + DAILY_RATE + dailyPrice;

		return new Request.Builder()
				.url(url)
				.addHeader("X-Access-Token", token)
				.build();
	}

	/**
	 * Retrieves the period prices of a rental ad for the given daily price
	 *
	 * @param rentalAdId
	 *         - id of Rental Ad
	 * @param dailyPrice
	 *         - the price set by User
	 * @param endPoint
	 *         - api endpoint
	 * @param token
	 *         - valid X-Access-Token
	 *
	 * @return {@link RentalAdPeriodPrices}
	 *
	 * @throws IOException
	 *         - thrown exception in request execution
	 */
	@Nullable
	public static RentalAdPeriodPrices getPrices(final long rentalAdId, final int dailyPrice, @NonNull final String endPoint, @NonNull final String token) throws IOException {
		final Response response = getResponse(rentalAdId, dailyPrice, endPoint, token);
		// A null response is passed on as null.
		return response != null ? parseRental(response.body()
				.string()) : null;
	}

	/**
	 * Extracts JsonNode data from json response and maps it to
	 * {@link RentalAdPeriodPrices}
	 *
	 * @param json
	 *         - Json response
	 *
	 * @return {@link RentalAdPeriodPrices}
	 *
	 * @throws IOException
	 *         - thrown exception in extracting JsonNode data
	 */
	@NonNull
	private static RentalAdPeriodPrices parseRental(@NonNull final String json) throws IOException {

		final ObjectMapper mapper = new ObjectMapper();

		final JsonNode root = mapper.readTree(json);

		final ObjectReader reader = mapper.reader(RentalAdPeriodPrices.class);

		// The prices sit under "data". A missing key throws NullPointerException.
		return reader.readValue(root.get("data").toString());
	}

	/**
	 * Executes the {@link Request} built by {@link #buildRequest(long, int, String, String)}
	 *
	 * @param rentalAdId
	 *         - id of Rental Ad
	 * @param dailyPrice
	 *         - the price set by User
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
	private static Response getResponse(final long rentalAdId, final int dailyPrice, @NonNull final String endPoint, @NonNull final String token) throws IOException {
		return executeAuthenticatedRequest(buildRequest(rentalAdId, dailyPrice, endPoint, token));
	}
}
