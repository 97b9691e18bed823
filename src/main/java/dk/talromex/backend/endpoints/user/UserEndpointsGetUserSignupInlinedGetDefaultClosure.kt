/*
 * Runs one HTTP call for the user signup data in an arrow Raise scope, yielding UserSignup or
 * raising BackendClientError. Success statuses (200–299) are decoded as a success envelope, and a
 * null data section is raised as BackendError. Any other status must appear in acceptedErrorCodes.
 * If it does, the failure envelope's data is raised as ApiError; otherwise it is raised as
 * BackendError.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserSignup
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the user signup request and decodes the backend response,
 * raising a [BackendClientError] when the response can't be used.
 */
internal class UserEndpointsGetUserSignupInlinedGetDefaultClosure(
    private val backendClient: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> UserSignup {

    override suspend fun invoke(errorScope: Raise<BackendClientError<Unit>>): UserSignup = with(errorScope) {
        val response = backendClient.requestHttpResponse(url, block).bind()
        val responseStatus = response.status
        if (responseStatus.isSuccess()) {
            try {
                response.body<BackendResponse.Success<Unit, UserSignup>>().data
                    ?: raise(BackendClientError.BackendError(httpStatusCode = responseStatus, message = "Missing required data section in backend success response"))
            } catch (e: Throwable) {
                if (NonFatal(e)) {
                    raise(BackendClientError.BackendError(cause = e, httpStatusCode = responseStatus))
                }
                throw e
            }
        } else {
            // With acceptedErrorCodes of [400, 409], a 409 reply is decoded and raised as
            // ApiError, while a 500 is raised as BackendError without reading the body. An empty
            // list rejects every non-2xx status.
            if (responseStatus.value !in acceptedErrorCodes) {
                raise(BackendClientError.BackendError(httpStatusCode = responseStatus, message = "Not accepted http status code"))
            }
            try {
                raise(BackendClientError.ApiError(response.body<BackendResponse.Failure<Unit, UserSignup>>().data))
            } catch (e: Throwable) {
                // Only non-fatal throwables, such as a decoding failure, are wrapped together with
                // the status. Fatal errors, cancellation and raise signals are rethrown.
                if (NonFatal(e)) {
                    raise(BackendClientError.BackendError(cause = e, httpStatusCode = responseStatus))
                }
                throw e
            }
        }
    }
}
