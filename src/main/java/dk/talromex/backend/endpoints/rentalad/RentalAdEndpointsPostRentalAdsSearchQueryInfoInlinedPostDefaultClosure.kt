/*
 * Runs the rental ads search query info call and yields either its decoded data or a raised
 * BackendClientError. A non-2xx status is checked against acceptedErrorCodes before its body is
 * read as a failure envelope. A 2xx body is read as a success envelope whose data must be present.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import arrow.core.raise.Raise
import arrow.core.NonFatal

/**
 * Performs the search query info request and unwraps the backend response,
 * raising a [BackendClientError] for failures.
 */
class RentalAdEndpointsPostRentalAdsSearchQueryInfoInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdsSearchQueryInfoResponse {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): RentalAdsSearchQueryInfoResponse {
        // bind unwraps the result of requestHttpResponse inside the raise scope, so a failed
        // request stops here with its own error and no status is read.
        val response = with(raise) { client.requestHttpResponse(url, block).bind() }
        val status = response.status
        if (!status.isSuccess()) {
            // For example, with acceptedErrorCodes [400, 404], a 500 response is raised here
            // without reading the body, while a 404 goes on to decode the failure body.
            if (!acceptedErrorCodes.contains(status.value)) {
                raise.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
            }
            try {
                val failure = response.body<BackendResponse.Failure<Unit, RentalAdsSearchQueryInfoResponse>>()
                failure.data
                // An accepted error status ends in ApiError(Unit) once the failure body decodes,
                // so the body's content is not passed to the caller.
                raise.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // Non-fatal errors are reported as backend errors, everything else is rethrown
                if (NonFatal(e)) {
                    raise.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                }
                throw e
            }
        }
        try {
            val success = response.body<BackendResponse.Success<Unit, RentalAdsSearchQueryInfoResponse>>()
            // A success envelope whose data is null is raised as a BackendError that carries the
            // status, so it is never returned as a value.
            return success.data
                ?: raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"
                    )
                )
        } catch (e: Throwable) {
            // Only errors that NonFatal accepts become backend errors; all others, for example
            // cancellation if excluded there, keep propagating.
            if (NonFatal(e)) {
                raise.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
            }
            throw e
        }
    }
}
