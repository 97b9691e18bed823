/*
 * Fetches a RentalContractCarInterior in the caller's Raise scope and returns it, or raises a
 * BackendClientError. A failed status outside acceptedErrorCodes is raised at once. An accepted
 * one has its body read as a failure envelope and raised as ApiError. A success body must carry
 * data. Any non-fatal exception while reading a body becomes a BackendError with the status.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalContractEndpointsGetRentalContractStepCarInteriorInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractCarInterior {

    override suspend fun invoke(raiseScope: Raise<BackendClientError<Unit>>): RentalContractCarInterior =
        with(raiseScope) {
            // bind() ends the block with the request's own error if the call itself failed.
            val response = client.requestHttpResponse(url, block).bind()
            val httpStatusCode = response.status
            if (!httpStatusCode.isSuccess()) {
                // With acceptedErrorCodes [404], a 404 goes on to parse the failure body while a
                // 500 stops here; an empty list rejects every failed status.
                if (httpStatusCode.value !in acceptedErrorCodes) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = httpStatusCode,
                            message = "Not accepted http status code"
                        )
                    )
                }
                try {
                    val failureResponse = response.body<BackendResponse.Failure<Unit, RentalContractCarInterior>>()
                    // raise throws Arrow's cancellation signal, so the catch below sees it, but
                    // NonFatal counts it as fatal and the rethrow passes the ApiError on to the
                    // caller.
                    raise(BackendClientError.ApiError(failureResponse.data))
                } catch (exception: Throwable) {
                    // Only non-fatal failures are reported as backend errors; the rest propagate.
                    if (NonFatal(exception)) {
                        raise(
                            BackendClientError.BackendError(
                                cause = exception,
                                httpStatusCode = httpStatusCode
                            )
                        )
                    }
                    throw exception
                }
            }
            try {
                val successResponse = response.body<BackendResponse.Success<Unit, RentalContractCarInterior>>()
                // A success body with null data is raised as an error, not returned; that raise
                // also leaves through the catch's rethrow.
                successResponse.data ?: raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpStatusCode,
                        message = "Missing required data section in backend success response"
                    )
                )
            } catch (exception: Throwable) {
                if (NonFatal(exception)) {
                    raise(
                        BackendClientError.BackendError(
                            cause = exception,
                            httpStatusCode = httpStatusCode
                        )
                    )
                }
                throw exception
            }
        }
}
