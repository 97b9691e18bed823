/*
 * Requests ride search hits from the backend inside an Arrow Raise scope, producing either the
 * decoded list or a raised BackendClientError. A non-success status outside acceptedErrorCodes, a
 * body that fails to decode and a null data section each raise BackendError. An accepted error
 * status whose body decodes as a Failure raises ApiError.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Captures the client, url, request customisation and accepted non-success status values, so the
 * search request runs when invoked with a Raise scope.
 */
class RideEndpointsGetRidesSearchInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> List<RideSearchResultHit> {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): List<RideSearchResultHit> = with(scope) {
        // bind() raises any request error in this scope before the status is read.
        val response = client.requestHttpResponse(url = url, block = block).bind()
        val status = response.status
        if (!status.isSuccess()) {
            // For example, with acceptedErrorCodes [400], a 400 reaches the failure-body parse and
            // a 503 raises here.
            if (!acceptedErrorCodes.contains(status.value)) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    )
                )
            }
            // The failure body is parsed only to validate it; raising is rethrown by nonFatalOrThrow
            try {
                response.body<BackendResponse.Failure<Unit, List<RideSearchResultHit>>>()
                raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // An undecodable failure body ends as BackendError with its cause and status.
                raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
        try {
            // An empty list is non-null data and is returned as it is; only a null data section
            // raises.
            response.body<BackendResponse.Success<Unit, List<RideSearchResultHit>>>().data ?: raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (e: Throwable) {
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
}
