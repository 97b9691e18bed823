/*
 * Sends the identity verification step request and reduces the outcome to a RentalContractNextStep
 * or a raised BackendClientError. After the request, a non-success status is raised as a
 * BackendError unless acceptedErrorCodes lists it. A listed status has its decoded failure payload
 * raised as an ApiError. A success status returns the decoded data section. Exceptions from
 * decoding that NonFatal accepts are raised as BackendErrors with the status.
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
 * Performs the identity verification step request and decodes the backend
 * response, raising a [BackendClientError] when the request fails.
 */
class RentalContractEndpointsPostRentalContractStepIdentityVerificationInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractNextStep {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): RentalContractNextStep {
        // Errors from requestHttpResponse are raised through bind() into the caller's Raise, so
        // the code below always works on a real response.
        val httpResponse = with(raise) { client.requestHttpResponse(url, block).bind() }
        val status = httpResponse.status
        if (!status.isSuccess()) {
            // Example: with acceptedErrorCodes [409], a 401 raises here with the not-accepted
            // message, while a 409 has its failure body decoded below.
            if (status.value !in acceptedErrorCodes) {
                raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code"
                    )
                )
            }
            try {
                // Because raise.raise returns Nothing, control leaves this block only by a
                // throwable, which the catch sorts by NonFatal.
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
                // Anything NonFatal does not accept propagates unchanged.
                throw e
            }
        }
        try {
            // If the success body decodes but its data is null, the elvis branch raises a
            // BackendError instead of returning.
            return httpResponse.body<BackendResponse.Success<Unit, RentalContractNextStep>>().data
                ?: raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"
                    )
                )
        } catch (e: Throwable) {
            if (NonFatal(e)) {
                // A success body that fails to decode is reported with its exception as cause and
                // the response status.
                raise.raise(BackendClientError.BackendError(e, status))
            }
            throw e
        }
    }
}
