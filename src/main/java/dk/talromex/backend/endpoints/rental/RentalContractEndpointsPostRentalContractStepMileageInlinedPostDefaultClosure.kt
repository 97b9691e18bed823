/*
 * Turns one backend call into an UpdateRentalContractMileageResponse or a BackendClientError
 * raised in an Arrow Raise scope. A 2xx status yields the success envelope's data. Any other
 * status must be in acceptedErrorCodes to be decoded as a failure envelope and raised as ApiError.
 * Unlisted statuses, a null data section or a decode failure raise BackendError.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import io.ktor.http.Url
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess

internal class RentalContractEndpointsPostRentalContractStepMileageInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> UpdateRentalContractMileageResponse {

    override suspend fun invoke(
        scope: Raise<BackendClientError<Unit>>
    ): UpdateRentalContractMileageResponse = with(scope) {
        // bind() raises the transport error into this scope, so nothing below runs without a
        // response.
        val response = client.requestHttpResponse(url, block).bind()
        val httpStatusCode = response.status

        if (httpStatusCode.isSuccess()) {
            try {
                val successData = response.body<BackendResponse.Success<Unit, UpdateRentalContractMileageResponse>>().data
                successData ?: raise(
                    BackendError(
                        httpStatusCode = httpStatusCode,
                        message = "Missing required data section in backend success response"
                    )
                )
            } catch (t: Throwable) {
                // Arrow's raise throws a CancellationException, which NonFatal rejects, so a raise
                // from the try block is rethrown unchanged; only decode errors become BackendError
                // with the status attached.
                if (NonFatal(t)) raise(BackendError(cause = t, httpStatusCode = httpStatusCode)) else throw t
            }
        } else {
            // Example: with acceptedErrorCodes [400, 422], a 404 is raised here without reading
            // its body, while a 422 goes on to be decoded; an empty list rejects every non-2xx
            // status.
            if (httpStatusCode.value !in acceptedErrorCodes) {
                raise(
                    BackendError(
                        httpStatusCode = httpStatusCode,
                        message = "Not accepted http status code"
                    )
                )
            }
            try {
                raise(ApiError(response.body<BackendResponse.Failure<Unit, UpdateRentalContractMileageResponse>>().data))
            } catch (t: Throwable) {
                if (NonFatal(t)) raise(BackendError(cause = t, httpStatusCode = httpStatusCode)) else throw t
            }
        }
    }
}
