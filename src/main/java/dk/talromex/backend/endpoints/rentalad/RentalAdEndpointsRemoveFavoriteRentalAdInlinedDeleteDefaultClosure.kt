/*
 * Sends the remove favorite request and checks the outcome without returning data, raising a
 * BackendClientError on failure. Non-2xx statuses missing from acceptedErrorCodes are raised at
 * once, and accepted ones have their body decoded as a failure envelope before ending in
 * ApiError(Unit). A 2xx body is decoded as a success envelope only to confirm that it parses, and
 * decoding problems that NonFatal accepts become a BackendError with the status.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import arrow.core.raise.Raise
import arrow.core.NonFatal

/**
 * Performs the remove favorite request and checks the backend response,
 * raising a [BackendClientError] for failures.
 */
class RentalAdEndpointsRemoveFavoriteRentalAdInlinedDeleteDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>) {
        val response = with(raise) { client.requestHttpResponse(url, block).bind() }
        val status = response.status
        if (!status.isSuccess()) {
            if (!acceptedErrorCodes.contains(status.value)) {
                // The message is fixed, so this error identifies the response only through its
                // status.
                raise.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
            }
            try {
                val failure = response.body<BackendResponse.Failure<Unit, Unit>>()
                failure.data
                raise.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // Non-fatal errors are reported as backend errors, everything else is rethrown
                if (NonFatal(e)) {
                    raise.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                }
                throw e
            }
        }
        // Unlike the search query info call, a null data section is not raised here, because the
        // expected payload type is Unit.
        try {
            val success = response.body<BackendResponse.Success<Unit, Unit>>()
            success.data
        } catch (e: Throwable) {
            // Decoding errors that NonFatal accepts become backend errors; the rest are rethrown
            // unchanged.
            if (NonFatal(e)) {
                raise.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
            }
            throw e
        }
    }
}
