/*
 * Performs one HTTP call for the rental contract completion step inside an Arrow Raise scope and
 * yields either a RentalContractComplete or a raised BackendClientError. A 2xx response decodes a
 * success envelope. An error status listed in acceptedErrorCodes decodes a failure envelope, which
 * is raised as an API error. Any other status, an unreadable body or missing data is raised as a
 * backend error.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalContractEndpointsPostRentalContractStepCompleteInlinedPostDefaultClosure(
    internal val client: BackendClient,
    internal val url: Url,
    internal val block: HttpRequestBuilder.() -> Unit,
    internal val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractComplete {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractComplete = with(scope) {
        // raise leaves this function by throwing, which is why each catch below checks NonFatal
        // before wrapping the throwable.
        val response = client.requestHttpResponse(url, block)()
        val status = response.status
        if (!status.isSuccess()) {
            // For example, with acceptedErrorCodes [400, 422], a 422 goes on to decode the failure
            // body, while a 500 is raised at once without reading the body.
            if (status.value !in acceptedErrorCodes) {
                raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
            }
            // An accepted error status carries a failure body that is raised as an API error
            try {
                raise(BackendClientError.ApiError(response.body<BackendResponse.Failure<Unit, RentalContractComplete>>().data))
            } catch (e: Throwable) {
                // A decode failure becomes a BackendError with the cause and status. Arrow's
                // NonFatal rejects the cancellation throwable that raise uses, so the intended
                // ApiError is rethrown rather than rewrapped.
                if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                throw e
            }
        }
        try {
            // A decoded success envelope whose data is null counts as an error and is never
            // returned as a value.
            response.body<BackendResponse.Success<Unit, RentalContractComplete>>().data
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
