/*
 * Sends one request inside an Arrow Raise scope and either finishes normally or raises a
 * BackendClientError. The status is checked first. The body is then decoded against the success or
 * failure envelope. Any non-fatal decoding exception becomes a BackendError that carries the
 * status.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

public class RentalContractEndpointsPostRentalContractStepCarInteriorPictureUploadInlinedPostDefaultClosure(
	private val client: BackendClient,
	private val url: Url,
	private val block: HttpRequestBuilder.() -> Unit,
	private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

	override suspend fun invoke(scope: Raise<BackendClientError<Unit>>) {
		with(scope) {
			// bind raises any failure the request step already produced, so the code below only
			// runs with a response.
			val response = client.requestHttpResponse(url, block).bind()
			val status = response.status

			// Error statuses are only parsed as API failures when explicitly accepted
			if (!status.isSuccess() && !(status.value in acceptedErrorCodes)) {
				raise(
					BackendClientError.BackendError(
						httpStatusCode = status,
						message = "Not accepted http status code",
					)
				)
			}

			try {
				// For a 2xx status the body only has to decode as a success envelope, and its Unit
				// data is not used.
				if (status.isSuccess()) {
					response.body<BackendResponse.Success<Unit, Unit>>().data
				} else {
					response.body<BackendResponse.Failure<Unit, Unit>>().data
					// An accepted error code, for example 404 with acceptedErrorCodes [404], ends
					// as ApiError once its failure body decodes, while a 500 outside the list was
					// already raised above.
					raise(BackendClientError.ApiError<Unit>(Unit))
				}
			} catch (e: Throwable) {
				// Fatal throwables (including raise's cancellation) are rethrown unchanged
				if (NonFatal(e)) {
					val recoverableFailure = BackendClientError.BackendError(
						cause = e,
						httpStatusCode = status,
					)
					raise(recoverableFailure)
				} else {
					throw e
				}
			}
		}
	}
}
