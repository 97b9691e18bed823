/*
 * Runs one HTTP call for user settings inside an arrow Raise scope and turns the reply into a
 * UserSettings value or a raised BackendClientError. A 2xx status is decoded as a success envelope
 * whose data must be present. Any other status is first checked against acceptedErrorCodes; if it
 * is listed, the failure envelope is decoded and raised as ApiError. Decoding failures become a
 * BackendError that carries the status.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserSettings
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the user settings request and decodes the backend response,
 * raising a [BackendClientError] when the response can't be used.
 */
internal class UserEndpointsGetUserSettingsInlinedGetDefaultClosure(
    private val backendClient: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> UserSettings {

    override suspend fun invoke(errorScope: Raise<BackendClientError<Unit>>): UserSettings = with(errorScope) {
        // bind raises the request's own failure and returns early, so the status checks below only
        // ever see a response that was received.
        val response = backendClient.requestHttpResponse(url, block).bind()
        val responseStatus = response.status
        if (responseStatus.isSuccess()) {
            try {
                response.body<BackendResponse.Success<Unit, UserSettings>>().data
                    ?: raise(BackendClientError.BackendError(httpStatusCode = responseStatus, message = "Missing required data section in backend success response"))
            } catch (e: Throwable) {
                // raise works by throwing a CancellationException-based signal, which NonFatal
                // rejects. The raises inside this try therefore pass through the rethrow below
                // instead of being rewrapped as BackendError.
                if (NonFatal(e)) {
                    raise(BackendClientError.BackendError(cause = e, httpStatusCode = responseStatus))
                }
                throw e
            }
        } else {
            if (responseStatus.value !in acceptedErrorCodes) {
                raise(BackendClientError.BackendError(httpStatusCode = responseStatus, message = "Not accepted http status code"))
            }
            try {
                raise(BackendClientError.ApiError(response.body<BackendResponse.Failure<Unit, UserSettings>>().data))
            } catch (e: Throwable) {
                if (NonFatal(e)) {
                    raise(BackendClientError.BackendError(cause = e, httpStatusCode = responseStatus))
                }
                throw e
            }
        }
    }
}
