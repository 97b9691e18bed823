/*
 * Fetches a rental contract's manual extra costs step inside an Arrow Raise scope. It returns the
 * decoded data or raises a BackendClientError. invoke sends one request and then does one of three
 * things: it decodes a success body, it decodes a failure body for statuses in acceptedErrorCodes,
 * or it rejects the status. Non-fatal decoding failures become backend errors that carry the
 * status.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal class RentalContractEndpointsGetRentalContractStepManualExtraCostsInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractManualExtraCosts {
    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractManualExtraCosts = with(scope) {
        val response = client.requestHttpResponse(url, block)()
        val status = response.status
        try {
            if (status.isSuccess()) {
                response.body<BackendResponse.Success<Unit, RentalContractManualExtraCosts>>().data
                    ?: raise(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
            } else {
                // With acceptedErrorCodes [400, 422], a 422 response is decoded and raised as an
                // ApiError, while a 500 is raised as a backend error; an empty list rejects every
                // non-2xx status.
                if (status.value in acceptedErrorCodes) {
                    val errors = response.body<BackendResponse.Failure<Unit, RentalContractManualExtraCosts>>().data
                    raise(BackendClientError.ApiError(errors))
                } else {
                    raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
                }
            }
        } catch (e: Throwable) {
            // Non-fatal failures while reading the body become backend errors; everything else propagates
            if (NonFatal(e)) {
                raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
            }
            // raise exits by throwing a cancellation throwable, which NonFatal treats as fatal, so
            // errors raised inside the try leave through this rethrow unchanged instead of being
            // rewrapped.
            throw e
        }
    }
}
