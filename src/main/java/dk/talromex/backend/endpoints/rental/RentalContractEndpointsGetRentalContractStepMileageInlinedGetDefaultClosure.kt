/*
 * Fetches a rental contract's mileage step inside an Arrow Raise scope, yielding the decoded
 * RentalContractMileage or raising a BackendClientError. invoke makes one request and decodes a
 * success body, or decodes a failure body when the status is in acceptedErrorCodes, and otherwise
 * rejects the status. Non-fatal decoding failures become backend errors carrying the status.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal class RentalContractEndpointsGetRentalContractStepMileageInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractMileage {
    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractMileage = with(scope) {
        val response = client.requestHttpResponse(url, block)()
        val status = response.status
        try {
            if (status.isSuccess()) {
                // A 2xx response whose data section is null is raised as a backend error.
                response.body<BackendResponse.Success<Unit, RentalContractMileage>>().data
                    ?: raise(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
            } else {
                // For example, acceptedErrorCodes [422] turns a 422 into an ApiError and a 404
                // into a backend error.
                if (status.value in acceptedErrorCodes) {
                    val errors = response.body<BackendResponse.Failure<Unit, RentalContractMileage>>().data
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
            // raise exits via a cancellation throwable that NonFatal rejects, so errors raised in
            // the try are rethrown here unchanged.
            throw e
        }
    }
}
