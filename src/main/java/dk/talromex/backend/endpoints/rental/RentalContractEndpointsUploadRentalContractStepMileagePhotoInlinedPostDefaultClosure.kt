/*
 * Sends one request through the backend client and maps the outcome to Unit or a raised
 * BackendClientError. Transport failures raise through bind; a non-success status outside
 * acceptedErrorCodes raises BackendError; an accepted error status raises ApiError from the
 * decoded failure body; a success status only needs a body that decodes as a success payload.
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

class RentalContractEndpointsUploadRentalContractStepMileagePhotoInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>) {
        // bind raises the client's own error on the same Raise, so nothing below runs after a
        // transport failure.
        val httpResponse = with(raise) { client.requestHttpResponse(url, block).bind() }
        val httpStatusCode = httpResponse.status

        if (!httpStatusCode.isSuccess()) {
            if (!acceptedErrorCodes.contains(httpStatusCode.value)) {
                raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpStatusCode,
                        message = "Not accepted http status code"
                    )
                )
            }
            // Accepted error status: the body carries an API failure payload
            try {
                val response = httpResponse.body<BackendResponse.Failure<Unit, Unit>>()
                // raise throws a CancellationException, which NonFatal rejects, so the catch
                // rethrows it instead of wrapping it as a BackendError.
                raise.raise(BackendClientError.ApiError(response.data))
            } catch (e: Throwable) {
                if (NonFatal(e)) {
                    raise.raise(BackendClientError.BackendError(cause = e, httpStatusCode = httpStatusCode))
                }
                throw e
            }
        }

        try {
            // The decoded data is dropped.
            httpResponse.body<BackendResponse.Success<Unit, Unit>>().data
        } catch (e: Throwable) {
            if (NonFatal(e)) {
                raise.raise(BackendClientError.BackendError(cause = e, httpStatusCode = httpStatusCode))
            }
            throw e
        }
    }
}
