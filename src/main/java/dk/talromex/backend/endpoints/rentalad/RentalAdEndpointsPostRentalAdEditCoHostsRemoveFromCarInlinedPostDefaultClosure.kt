/*
 * Performs one HTTP call that removes a co-host from a car and checks its response through a
 * caller-supplied Raise scope, producing no value on success. A non-success status outside
 * acceptedErrorCodes raises a generic backend error. An accepted status decodes the failure body
 * and raises it as an API error. On success the body is still decoded, so a body that cannot be
 * read becomes a backend error.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalAdEndpointsPostRentalAdEditCoHostsRemoveFromCarInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(raiseScope: Raise<BackendClientError<Unit>>) {
        val response = client.requestHttpResponse(url, block)(raiseScope)
        val status = response.status

        if (!status.isSuccess()) {
            if (status.value !in acceptedErrorCodes) {
                raiseScope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code",
                    )
                )
            }
            try {
                val errorResponse = response.body<BackendResponse.Failure<Unit, Unit>>()
                raiseScope.raise(BackendClientError.ApiError(errorResponse.data))
            } catch (e: Throwable) {
                // Non-fatal parsing failures are reported as backend errors, everything else propagates
                if (NonFatal(e)) {
                    // Only exceptions that NonFatal accepts, such as a body that cannot be
                    // decoded, become backend errors here. The raise from the try block is not one
                    // of them and is rethrown below.
                    raiseScope.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                }
                throw e
            }
        }

        try {
            val successResponse = response.body<BackendResponse.Success<Unit, Unit>>()
            successResponse.data
        } catch (e: Throwable) {
            if (NonFatal(e)) {
                raiseScope.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
            }
            throw e
        }
    }
}
