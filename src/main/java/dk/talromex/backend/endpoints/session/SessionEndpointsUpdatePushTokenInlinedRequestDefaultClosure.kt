/*
 * Runs one push token update call through the client and maps its HTTP outcome to either a normal
 * return or a raised BackendClientError in the given Raise scope. An error from the request step
 * itself is raised before any status is examined. Statuses are then tried in a fixed order:
 * success, listed error codes, and everything else.
 */
package dk.talromex.backend.endpoints.session

import arrow.core.raise.Raise
import arrow.core.raise.catch
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the push token update request and raises a [BackendClientError] for
 * unsuccessful responses or unreadable bodies.
 */
internal class SessionEndpointsUpdatePushTokenInlinedRequestDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>) {
        with(scope) {
            val response = client.requestHttpResponse(url, block).bind()
            val status = response.status
            when {
                status.isSuccess() -> {
                    catch({
                        // The decoded data is discarded, so this only checks that the body parses;
                        // a parse failure is raised as a BackendError carrying the status.
                        response.body<BackendResponse.Success<Unit, Unit>>().data
                    }) { e ->
                        raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                    }
                }

                // Success is tested first, so a 2xx code in acceptedErrorCodes never reaches this
                // branch.
                status.value in acceptedErrorCodes -> {
                    // Accepted error codes carry an API error body
                    catch({
                        val result = response.body<BackendResponse.Failure<Unit, Unit>>().data
                        raise(BackendClientError.ApiError(result))
                    }) { e ->
                        raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                    }
                }

                else -> {
                    // For example, a 500 missing from acceptedErrorCodes ends here, with no cause
                    // attached.
                    raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
                }
            }
        }
    }
}
