/*
 * Turns one HTTP call into either a decoded RentalContractComplete or a raised BackendClientError,
 * within an Arrow Raise scope. The response status picks one of three paths: a 2xx status decodes
 * a success envelope, a status listed in acceptedErrorCodes decodes a failure envelope, and any
 * other status raises at once. Every path that does not return data ends in raise.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.raise.Raise
import arrow.core.raise.catch
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the handover phone step request and decodes the backend response,
 * raising a [BackendClientError] for failed or unexpected responses.
 */
class RentalContractEndpointsGetRentalContractStepHandoverPhoneInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractComplete {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractComplete = with(scope) {
        // bind raises any request-level error into the caller's scope, so the status checks below
        // run only once a response has arrived.
        val httpResponse = client.requestHttpResponse(url, block).bind()
        val status = httpResponse.status
        if (status.isSuccess()) {
            catch({
                val success = httpResponse.body<BackendResponse.Success<Unit, RentalContractComplete>>()
                // A 2xx response whose data is null is raised as an error rather than returned,
                // since the result type is non-null.
                success.data ?: raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"
                    )
                )
            }) { throwable ->
                raise(BackendClientError.BackendError(cause = throwable, httpStatusCode = status))
            }
        } else if (status.value !in acceptedErrorCodes) {
            // Example: with acceptedErrorCodes [404], status 500 lands here without the body being
            // read, while status 404 goes to the else branch.
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted http status code"
                )
            )
        } else {
            catch({
                // A decoded failure payload is raised as ApiError. If decoding throws, the handler
                // below reports a BackendError with the same status.
                val failure = httpResponse.body<BackendResponse.Failure<Unit, RentalContractComplete>>()
                raise(BackendClientError.ApiError(failure.data))
            }) { throwable ->
                raise(BackendClientError.BackendError(cause = throwable, httpStatusCode = status))
            }
        }
    }
}
