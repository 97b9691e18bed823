/*
 * Fetches the current user's stored credit cards and maps the "data" array of the reply to
 * CreditCard objects. getCreditCards builds the request, runs it through
 * executeAuthenticatedRequest, and hands the body text to parseCreditCards. If no response comes
 * back, the result is null.
 */
package dk.talromex.talromex.networking.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.payment.CreditCard;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class GetCreditCardsRequest extends TalroMexOkHttpRequest {

	private static final String EXTENSION_CREDIT_CARDS = "/credit_cards/mine?properties=id,masked_number,epay_subscription_id";

	@NonNull
	public static Request buildRequest(@NonNull final String endPoint, @NonNull final String token) {

		// No method is set on the builder, so OkHttp sends a GET.
		return new Request.Builder()
				.url(endPoint + EXTENSION_CREDIT_CARDS)
				.addHeader("X-Access-Token", token)
				.build();
	}

	@Nullable
	public static Response getCreditCardResponse(@NonNull final String endPoint, @NonNull final String token) throws IOException {
		final Request request = buildRequest(endPoint, token);
		return executeAuthenticatedRequest(request);
	}

	@Nullable
	public static CreditCard[] getCreditCards(@NonNull final String endPoint, @NonNull final String token) throws IOException {
		final Response response = getCreditCardResponse(endPoint, token);
		// The body can be read only once, so it is turned into a string a single time here.
		return response != null ? parseCreditCards(response.body().string()) : null;
	}

	@NonNull
	public static CreditCard[] parseCreditCards(@NonNull final String json) throws IOException {
		final ObjectMapper mapper = new ObjectMapper();
		final JsonNode root = mapper.readTree(json);
		final ObjectReader reader = mapper.reader(CreditCard[].class);
		// If the reply has no "data" key, get returns null and toString throws a
		// NullPointerException rather than an IOException.
		final String innerJson = root.get("data").toString();

		// An empty "data" array, "[]", yields a zero-length array, not null.
		return reader.readValue(innerJson);
	}
}
