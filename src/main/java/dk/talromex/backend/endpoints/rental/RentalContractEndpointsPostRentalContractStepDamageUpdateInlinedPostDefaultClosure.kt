/*
 * Runs the damage update step request in an Arrow Raise scope with the same status handling as the
 * picture upload step, except that the success body carries no result. A 2xx with a readable
 * success envelope simply completes. Transport errors come through bind, accepted non-2xx codes
 * are parsed into ApiError, and all other codes become BackendError.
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

class RentalContractEndpointsPostRentalContractStepDamageUpdateInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): Unit =
        with(scope) {
            val response = client.requestHttpResponse(url, block).bind()
            val status = response.status
            if (status.isSuccess()) { // Success
                try {
                    // Unlike the picture upload step, a null data section is not raised here. The
                    // body is still read, so an unparsable 2xx body becomes a BackendError.
                    response.body<BackendResponse.Success<Unit, Unit>>().data
                } catch (e: Throwable) {
                    // Cancellations pass through unchanged
                    if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status)) else throw e
                }
            } else {
                // Codes outside acceptedErrorCodes are never parsed; an empty list makes every
                // non-2xx status a BackendError.
                if (status.value in acceptedErrorCodes) {
                    try {
                        response.body<BackendResponse.Failure<Unit, Unit>>().run {
                            raise(BackendClientError.ApiError(data))
                        }
                    } catch (e: Throwable) {
                        // The ApiError raised inside this try is a cancellation-type throwable
                        // that NonFatal rejects, so it is rethrown rather than wrapped.
                        if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status)) else throw e
                    }
                } else { // unknown error or error response format
                    raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
                }
            }
        }
}
