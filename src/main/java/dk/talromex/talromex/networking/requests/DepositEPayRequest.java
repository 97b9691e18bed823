/*
 * Starts a deposit through the ePay flow and returns the order the server creates for it.
 * startBookingWithEPay calls getResponse, which calls buildRequest, which calls createRequestBody
 * to turn the amount into a JSON body; the request is posted with the access token and
 * content-type headers. The body text of the reply is then handed to parseOrder, which maps its
 * "data" object to OrderData. A 412 status is raised as PreconditionFailedException before any
 * parsing.
 */
package dk.talromex.talromex.networking.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import dk.talromex.talromex.entities.payment.OrderData;
import dk.talromex.talromex.networking.exceptions.PreconditionFailedException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DepositEPayRequest extends TalroMexOkHttpRequest {

	/**
	 * The properties query names the order and payment fields asked for in the reply, so OrderData
	 * is filled from these fields.
	 */
	private static final String EXTENSION_EPAY = "/deposits/create_with_epay?properties=id,order.payments.id,order.payments.type,order.payments.merchant_number";

	/**
	 * The body is a one-key JSON object, for example an amount of 500 gives {"amount":500}.
	 */
	private static RequestBody createRequestBody(final int amount) throws JsonProcessingException {
		final Map<String, Object> bodyMap = new HashMap<String, Object>();
		bodyMap.put("amount", amount);
		final ObjectWriter objectWriter = new ObjectMapper().writer();
		return RequestBody.create(MediaType.parse("application/json"), objectWriter.writeValueAsString(bodyMap));
	}

	@Nullable
	private static Request buildRequest(@NonNull final String endpoint, @NonNull final String token, final int amount) throws JsonProcessingException {
		return new Request.Builder()
				.url(endpoint+EXTENSION_EPAY)
				.post(createRequestBody(amount))
				.addHeader("X-Access-Token", token)
				.addHeader("Content-type", "application/json; charset=utf-8")
				.addHeader("Accept", "*/*")
				.build();
	}

	@Nullable
	private static Response getResponse(@NonNull final String endPoint, @NonNull final String token, final int amount) throws IOException {
		// A null result from executeAuthenticatedRequest is passed straight up and becomes a null
		// return from startBookingWithEPay.
		return executeAuthenticatedRequest(buildRequest(endPoint, token, amount));
	}

	@Nullable
	public static OrderData startBookingWithEPay(@NonNull final String endPoint, @NonNull final String token, final int amount) throws IOException {
		final Response response = getResponse(endPoint, token, amount);


		if (response != null) {
			// The status is checked before the body is read, so the exception carries the unread
			// response.
			if (response.code() == 412) {
				throw new PreconditionFailedException(response);
			}
			// Any status other than 412 goes straight to parsing; string() reads the whole body,
			// and the body can only be consumed once.
			return parseOrder(response.body().string());
		}
		return null;
	}

	/**
	 * The order sits under the top-level "data" key. A reply without "data" is reported as an IOException.
	 */
	@Nullable
	private static OrderData parseOrder(@NonNull final String json) throws IOException {
		final ObjectMapper mapper = new ObjectMapper();
		final JsonNode root = mapper.readTree(json);
		final ObjectReader reader = mapper.reader(OrderData.class);
		// get returns null when the key is absent, which the next check turns into an IOException
		// instead of a NullPointerException.
		final JsonNode data = root.get("data");
		if (data == null) {
			throw new IOException("Response has no data");
		}
		// The "data" subtree is written back to JSON text so the OrderData reader can bind it as a
		// standalone document.
		final String innerJson = data.toString();

		return reader.readValue(innerJson);
	}
}
