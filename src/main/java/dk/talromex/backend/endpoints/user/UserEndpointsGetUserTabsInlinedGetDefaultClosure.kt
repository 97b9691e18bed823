/*
 * Sends one HTTP request for the user tabs inside an Arrow Raise scope and turns the response into
 * a UserTabs value or a raised BackendClientError. Transport failures from requestHttpResponse
 * leave through bind. A non-success status ends either as an ApiError carrying the decoded failure
 * data or as a BackendError. A success response must decode and carry data.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserTabs
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the user tabs request and decodes the response, raising a [BackendClientError]
 * for rejected status codes, API failures and decoding errors.
 */
class UserEndpointsGetUserTabsInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> UserTabs {

    override suspend fun invoke(raiseScope: Raise<BackendClientError<Unit>>): UserTabs = with(raiseScope) {
        // bind exits with the client's own error before any status check, so the steps below only
        // ever see a response that was received.
        val response = client.requestHttpResponse(url, block).bind()
        val statusCode = response.status

        if (!statusCode.isSuccess()) {
            // Example: with acceptedErrorCodes [400, 404], a 404 goes on to decode a failure body,
            // while a 500 raises here without reading the body.
            if (statusCode.value !in acceptedErrorCodes) {
                raise(BackendClientError.BackendError(
                    httpStatusCode = statusCode,
                    message = "Not accepted http status code",
                ))
            }

            try {
                val backendResponse = response.body<BackendResponse.Failure<Unit, UserTabs>>()
                raise(BackendClientError.ApiError(backendResponse.data))
            } catch (e: Throwable) {
                // Arrow's NonFatal treats the cancellation exception that raise uses to exit as
                // fatal, so the ApiError raised just above is rethrown here unchanged; only
                // decoding or IO failures become a BackendError.
                if (NonFatal(e)) {
                    raise(BackendClientError.BackendError(
                        cause = e,
                        httpStatusCode = statusCode,
                    ))
                } else {
                    throw e
                }
            }
        }

        try {
            val backendResponse = response.body<BackendResponse.Success<Unit, UserTabs>>()

            // A success envelope whose data is null still raises, so callers never receive a null
            // UserTabs.
            backendResponse.data ?: raise(BackendClientError.BackendError(
                httpStatusCode = statusCode,
                message = "Missing required data section in backend success response",
            ))
        } catch (e: Throwable) {
            if (NonFatal(e)) {
                raise(BackendClientError.BackendError(
                    cause = e,
                    httpStatusCode = statusCode,
                ))
            } else {
                throw e
            }
        }
    }
}
