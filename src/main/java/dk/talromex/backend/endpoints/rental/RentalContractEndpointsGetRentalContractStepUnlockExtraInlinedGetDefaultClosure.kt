/*
 * Runs one backend request inside a caller-supplied Arrow Raise scope and turns its HTTP response
 * into a RentalContractUnlockExtra or a raised BackendClientError. The status picks the path: a
 * success status decodes a Success envelope and returns its data, a status listed in
 * acceptedErrorCodes decodes a Failure envelope and raises its payload as an ApiError, and every
 * other status raises a BackendError. Non-fatal decoding errors become a BackendError that carries
 * the status.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalContractEndpointsGetRentalContractStepUnlockExtraInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractUnlockExtra {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractUnlockExtra = with(scope) {
        // bind raises the request's own error, so a failed request leaves invoke before any status
        // is read.
        val httpResponse = client.requestHttpResponse(url, block).bind()
        val httpStatusCode = httpResponse.status
        if (httpStatusCode.isSuccess()) {
            try {
                val backendResponse = httpResponse.body<BackendResponse.Success<Unit, RentalContractUnlockExtra>>()
                // A success body whose data is null raises a BackendError instead of returning a
                // value.
                backendResponse.data
                    ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = httpStatusCode,
                            message = "Missing required data section in backend success response"
                        )
                    )
            } catch (e: Throwable) {
                // Fatal throwables, including the raise itself, are passed on untouched
                if (NonFatal(e)) raise(BackendClientError.BackendError(e, httpStatusCode)) else throw e
            }
        } else if (httpStatusCode.value in acceptedErrorCodes) {
            // Only statuses in acceptedErrorCodes get their body decoded here; with 404 listed, a
            // 404 lands in this branch while a 500 falls through to the final one.
            try {
                val backendResponse = httpResponse.body<BackendResponse.Failure<Unit, RentalContractUnlockExtra>>()
                raise(BackendClientError.ApiError(backendResponse.data))
            } catch (e: Throwable) {
                if (NonFatal(e)) raise(BackendClientError.BackendError(e, httpStatusCode)) else throw e
            }
        } else {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = httpStatusCode,
                    message = "Not accepted http status code"
                )
            )
        }
    }
}
