/*
 * Runs one HTTP call inside an Arrow Raise scope and either returns normally or raises a
 * BackendClientError<Unit>. The transport result is unwrapped first. A non-2xx status is then
 * checked against acceptedErrorCodes and, if accepted, its body is read as a Failure. A 2xx body
 * is read as a Success whose Unit payload is dropped.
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

/**
 * Performs the request and reads the body. Status codes outside [acceptedErrorCodes] and
 * unreadable bodies are raised as [BackendClientError.BackendError], accepted error codes
 * as [BackendClientError.ApiError].
 */
class RentalContractEndpointsPostRentalContractStepCarInteriorDeleteInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>) {
        // bind raises any failure from requestHttpResponse in scope, so nothing below runs without
        // a response.
        val response = with(scope) { client.requestHttpResponse(url = url, block = block).bind() }
        val httpStatusCode = response.status
        if (!httpStatusCode.isSuccess()) {
            // Example: with acceptedErrorCodes [400, 422], a 401 raises BackendError here and
            // stops, while a 422 goes on to have its Failure body read.
            if (httpStatusCode.value !in acceptedErrorCodes) {
                scope.raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, message = "Not accepted http status code"))
            }
            // Every path through this try raises or rethrows, so the success read below is reached
            // only for 2xx statuses.
            try {
                val body = response.body<BackendResponse.Failure<Unit, Unit>>()
                val payload = body.data
                scope.raise(BackendClientError.ApiError(data = payload))
            } catch (e: Throwable) {
                // NonFatal is false for Arrow's raise signal, so the ApiError raised in the try is
                // rethrown instead of being turned into a BackendError.
                if (NonFatal(e))
                    scope.raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, cause = e))
                else
                    throw e
            }
        }
        try {
            val body = response.body<BackendResponse.Success<Unit, Unit>>()
            // The payload is discarded, and the read only confirms that the body parses; a parse
            // failure becomes a BackendError carrying the same status.
            body.data
        } catch (e: Throwable) {
            if (NonFatal(e))
                scope.raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, cause = e))
            else
                throw e
        }
    }
}
