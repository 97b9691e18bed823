/*
 * Turns one HTTP call into an Arrow Raise effect: the response from requestHttpResponse is decoded
 * as a success envelope on a 2xx status, or else mapped to a raised BackendClientError.
 */
package dk.talromex.backend.endpoints.analytics

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.client.call.body
import arrow.core.NonFatal
import io.ktor.http.isSuccess

class AnalyticsEndpointsPostEventRegisterInlinedPostDefaultClosure1(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>) {
        with(scope) {
            val response = client.requestHttpResponse(url, block).bind()
            val status = response.status
            if (!status.isSuccess()) {
                // Example: with acceptedErrorCodes [404], a 404 goes on to decode the API's
                // failure payload, while a 500 is raised here and the code below never runs.
                if (status.value !in acceptedErrorCodes) {
                    raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
                }
                // An accepted error status carries the API's error payload
                try {
                    val failure = response.body<BackendResponse.Failure<Unit, Unit>>()
                    raise(BackendClientError.ApiError(failure.data))
                } catch (e: Throwable) {
                    // Only non-fatal throwables become a BackendError carrying the cause and
                    // status; all others are rethrown unchanged.
                    if (NonFatal(e)) {
                        raise(BackendClientError.BackendError(e, status))
                    }
                    throw e
                }
            }
            try {
                // The decoded data is Unit, so this only checks that the body parses as a success
                // envelope.
                response.body<BackendResponse.Success<Unit, Unit>>().data
            } catch (e: Throwable) {
                if (NonFatal(e)) {
                    raise(BackendClientError.BackendError(e, status))
                }
                throw e
            }
        }
    }
}
