/*
 * Turns one HTTP call for the fuel step into a RentalContractNextStep or a raised
 * BackendClientError. The invoke method sends the request, then branches on the status.
 * Non-success codes outside acceptedErrorCodes raise a BackendError. Listed codes have their
 * failure body raised as an ApiError. Success bodies yield their data section.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the fuel step request and decodes the backend response,
 * raising a [BackendClientError] when the request fails.
 */
class RentalContractEndpointsPostRentalContractStepFuelInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractNextStep {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): RentalContractNextStep {
        // bind() moves any error from requestHttpResponse into the same Raise, so the later steps
        // run only when a response was received.
        val httpResponse = with(raise) { client.requestHttpResponse(url, block).bind() }
        val status = httpResponse.status
        if (!status.isSuccess()) {
            // With acceptedErrorCodes [400, 404], a 500 raises here while a 404 goes on to decode
            // its failure body; an empty list sends every non-success status here.
            if (status.value !in acceptedErrorCodes) {
                raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code"
                    )
                )
            }
            try {
                // raise.raise never returns, so this branch always ends by raising an ApiError, a
                // BackendError or a rethrown throwable.
                raise.raise(
                    BackendClientError.ApiError(
                        httpResponse.body<BackendResponse.Failure<Unit, RentalContractNextStep>>().data
                    )
                )
            } catch (e: Throwable) {
                // Non-fatal decoding failures are reported as backend errors
                if (NonFatal(e)) {
                    raise.raise(BackendClientError.BackendError(e, status))
                }
                // Throwables that NonFatal rejects are rethrown as they are instead of being
                // wrapped into a BackendError.
                throw e
            }
        }
        try {
            // A 2xx status whose decoded data is null still fails, as a BackendError with the
            // missing-data message.
            return httpResponse.body<BackendResponse.Success<Unit, RentalContractNextStep>>().data
                ?: raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"
                    )
                )
        } catch (e: Throwable) {
            if (NonFatal(e)) {
                // Decoding failures of the success body keep the original exception as cause
                // together with the status.
                raise.raise(BackendClientError.BackendError(e, status))
            }
            throw e
        }
    }
}
