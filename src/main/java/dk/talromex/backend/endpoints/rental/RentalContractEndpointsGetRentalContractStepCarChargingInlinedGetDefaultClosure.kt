/*
 * Sends one request through the client and resolves the response within a Raise context, returning
 * the decoded car charging step or raising a BackendClientError. Statuses listed in
 * acceptedErrorCodes are read as api failure bodies, other failure statuses become backend errors,
 * and decoding problems keep the status.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarCharging
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the car charging step request and turns the http response into either the step data
 * or a raised [BackendClientError].
 */
class RentalContractEndpointsGetRentalContractStepCarChargingInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractCarCharging {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): RentalContractCarCharging = with(raise) {
        // bind raises a failed request at once, so no status is checked.
        val response = client.requestHttpResponse(url, block).bind()
        val status = response.status
        if (!status.isSuccess()) {
            // For example, a 401 that is not in acceptedErrorCodes is raised as a backend error
            // here, and the body stays unread.
            if (status.value !in acceptedErrorCodes) {
                raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
            }
            try {
                val failure = response.body<BackendResponse.Failure<Unit, RentalContractCarCharging>>()
                raise(BackendClientError.ApiError(failure.data))
            } catch (cause: Throwable) {
                // The exception that raise throws is a cancellation, which NonFatal does not
                // accept, so the ApiError escapes through the rethrow below.
                if (NonFatal(cause)) {
                    raise(BackendClientError.BackendError(cause = cause, httpStatusCode = status))
                }
                throw cause
            }
        }
        try {
            val success = response.body<BackendResponse.Success<Unit, RentalContractCarCharging>>()
            // A 2xx body whose data section is null counts as a backend error.
            success.data ?: raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (cause: Throwable) {
            if (NonFatal(cause)) {
                raise(BackendClientError.BackendError(cause = cause, httpStatusCode = status))
            }
            throw cause
        }
    }
}
