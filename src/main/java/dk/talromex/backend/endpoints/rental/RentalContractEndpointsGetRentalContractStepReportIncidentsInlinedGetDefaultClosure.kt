/*
 * Turns one HTTP call for the report incidents step into its decoded data, or raises a
 * BackendClientError inside an Arrow Raise scope. The status decides the path: 2xx is decoded as a
 * success envelope, listed error codes as a failure envelope, and anything else is rejected.
 * Decoding failures pass through rethrowAsBackendError, which attaches the status.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Requests the report incidents step and decodes its data, raising a [BackendClientError] when the
 * response is not usable.
 */
class RentalContractEndpointsGetRentalContractStepReportIncidentsInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractReportIncidents {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractReportIncidents = with(scope) {
        // bind raises the request's own error in this scope, so the status checks below only run
        // once a response has arrived.
        val httpResponse = client.requestHttpResponse(
            url = url,
            block = block
        ).bind()
        val httpStatusCode = httpResponse.status

        if (httpStatusCode.isSuccess()) {
            try {
                val responseAsSuccess =
                    httpResponse.body<BackendResponse.Success<Unit, RentalContractReportIncidents>>()

                // A success envelope with null data is not usable, so this raises a BackendError
                // carrying the status instead of returning null.
                responseAsSuccess.data
                    ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = httpStatusCode,
                            message = "Missing required data section in backend success response"
                        )
                    )
            } catch (error: Throwable) {
                // raise works by throwing a cancellation exception, which NonFatal treats as
                // fatal. A raise from inside the try therefore passes through unchanged, while
                // decoding errors become a BackendError.
                rethrowAsBackendError(error, httpStatusCode)
            }
        } else {
            // Only listed codes are decoded as a failure envelope. With acceptedErrorCodes [400,
            // 404], a 404 raises an ApiError holding the body's data, while a 500 falls to the not
            // accepted branch.
            if (httpStatusCode.value in acceptedErrorCodes) {
                try {
                    val responseAsFailure =
                        httpResponse.body<BackendResponse.Failure<Unit, RentalContractReportIncidents>>()

                    raise(BackendClientError.ApiError(responseAsFailure.data))
                } catch (error: Throwable) {
                    rethrowAsBackendError(error, httpStatusCode)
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
}

/**
 * Never returns. Non-fatal errors are raised as a BackendError with the error as cause and the
 * given status, and fatal ones are rethrown as is.
 */
private fun Raise<BackendClientError<Unit>>.rethrowAsBackendError(
    error: Throwable,
    httpStatusCode: HttpStatusCode
): Nothing = if (NonFatal(error)) {
    raise(
        BackendClientError.BackendError(
            cause = error,
            httpStatusCode = httpStatusCode
        )
    )
} else {
    throw error
}
