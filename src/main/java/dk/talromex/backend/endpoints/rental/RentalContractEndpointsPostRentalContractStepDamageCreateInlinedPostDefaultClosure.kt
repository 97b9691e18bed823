/*
 * Performs one HTTP call for the rental contract damage creation step inside an Arrow Raise scope
 * and yields either a RentalContractDamageCreated or a raised BackendClientError. A 2xx response
 * decodes a success envelope. An error status listed in acceptedErrorCodes decodes a failure
 * envelope, which is raised as an API error. Any other status, an unreadable body or missing data
 * is raised as a backend error.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageCreated
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalContractEndpointsPostRentalContractStepDamageCreateInlinedPostDefaultClosure(
    internal val client: BackendClient,
    internal val url: Url,
    internal val block: HttpRequestBuilder.() -> Unit,
    internal val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractDamageCreated {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractDamageCreated = with(scope) {
        // raise exits by throwing, so the catches below use NonFatal to tell real decode failures
        // apart from that control flow.
        val response = client.requestHttpResponse(url, block)()
        val status = response.status
        if (!status.isSuccess()) {
            // An empty acceptedErrorCodes list sends every non-2xx status, such as a 404, straight
            // to a BackendError without reading the body.
            if (status.value !in acceptedErrorCodes) {
                raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
            }
            // An accepted error status carries a failure body that is raised as an API error
            try {
                raise(BackendClientError.ApiError(response.body<BackendResponse.Failure<Unit, RentalContractDamageCreated>>().data))
            } catch (e: Throwable) {
                // A decode failure is wrapped with its status. The throwable from raise is fatal
                // to NonFatal, so the ApiError raised above passes through unchanged.
                if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                throw e
            }
        }
        try {
            // A null data field in a success envelope is raised with the status instead of being
            // returned.
            response.body<BackendResponse.Success<Unit, RentalContractDamageCreated>>().data
                ?: raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response",
                    )
                )
        } catch (e: Throwable) {
            if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
            throw e
        }
    }
}
