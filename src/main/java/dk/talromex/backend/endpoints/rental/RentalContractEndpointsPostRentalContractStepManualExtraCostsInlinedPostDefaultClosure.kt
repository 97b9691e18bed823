/*
 * Sends the manual extra costs request and returns the next contract step, or raises a
 * BackendClientError into the caller's Raise context. A transport failure is bound straight
 * through. A 2xx body is decoded as a Success whose data must be present. A non-2xx status must be
 * in acceptedErrorCodes before its Failure body is decoded. Because the failure payload type is
 * Unit, a decodable failure always becomes ApiError(Unit), and its data is ignored.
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
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the manual extra costs request and returns the next contract step, raising a [BackendClientError]
 * for unaccepted status codes, API failures and unreadable or empty responses.
 */
class RentalContractEndpointsPostRentalContractStepManualExtraCostsInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractNextStep {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): RentalContractNextStep {
        val httpResponse: HttpResponse = with(raise) { client.requestHttpResponse(url, block).bind() }
        val httpStatusCode: HttpStatusCode = httpResponse.status
        if (httpStatusCode.isSuccess()) {
            try {
                val success: BackendResponse.Success<Unit, RentalContractNextStep> = httpResponse.body()
                val data: RentalContractNextStep = when (val data = success.data) {
                    // A decoded success with null data is raised as a BackendError instead of
                    // being returned, so callers never receive a missing step.
                    null -> raise.raise(
                        BackendClientError.BackendError(
                            httpStatusCode = httpStatusCode,
                            message = "Missing required data section in backend success response",
                        )
                    )
                    else -> data
                }
                return data
            } catch (throwable: Throwable) {
                // Fatal throwables are rethrown so they keep their own meaning instead of
                // becoming a BackendError.
                if (!NonFatal(throwable)) throw throwable
                raise.raise(BackendClientError.BackendError(throwable, httpStatusCode = httpStatusCode))
            }
        } else {
            // A non-2xx status that is not in acceptedErrorCodes ends the call here without
            // reading the body; an empty list rejects every non-2xx status.
            if (httpStatusCode.value !in acceptedErrorCodes) {
                raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpStatusCode,
                        message = "Not accepted http status code",
                    )
                )
            }
            try {
                // The decode only checks that the body has the failure shape; if it throws a
                // non-fatal error, the result is a BackendError instead of ApiError.
                val failure: BackendResponse.Failure<Unit, RentalContractNextStep> = httpResponse.body()
                failure.data
                raise.raise(BackendClientError.ApiError(Unit))
            } catch (throwable: Throwable) {
                if (!NonFatal(throwable)) throw throwable
                raise.raise(BackendClientError.BackendError(throwable, httpStatusCode = httpStatusCode))
            }
        }
    }
}
