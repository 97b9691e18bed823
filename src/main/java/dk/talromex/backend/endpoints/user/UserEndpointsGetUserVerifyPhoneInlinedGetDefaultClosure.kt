/*
 * Sends one HTTP request for phone verification inside an Arrow Raise scope and yields a
 * UserVerifyPhone value or a raised BackendClientError. Transport failures from
 * requestHttpResponse leave through bind. A non-success status becomes an ApiError with the
 * decoded failure data if its code is accepted, otherwise a BackendError. A success response must
 * decode and contain data.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserVerifyPhone
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the verify phone request and decodes the response, raising a [BackendClientError]
 * for rejected status codes, API failures and decoding errors.
 */
class UserEndpointsGetUserVerifyPhoneInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> UserVerifyPhone {

    override suspend fun invoke(raiseScope: Raise<BackendClientError<Unit>>): UserVerifyPhone = with(raiseScope) {
        // bind exits with the client's own error before any status check, so the steps below only
        // ever see a response that was received.
        val response = client.requestHttpResponse(url, block).bind()
        val statusCode = response.status

        if (!statusCode.isSuccess()) {
            // Example: with acceptedErrorCodes [422], a 422 goes on to decode a failure body,
            // while a 401 raises here without reading the body.
            if (statusCode.value !in acceptedErrorCodes) {
                raise(BackendClientError.BackendError(
                    httpStatusCode = statusCode,
                    message = "Not accepted http status code",
                ))
            }

            try {
                val backendResponse = response.body<BackendResponse.Failure<Unit, UserVerifyPhone>>()
                raise(BackendClientError.ApiError(backendResponse.data))
            } catch (e: Throwable) {
                // Arrow's NonFatal treats the cancellation exception that raise uses to exit as
                // fatal, so the ApiError raised in the try is rethrown here unchanged; only
                // decoding or IO failures are wrapped as a BackendError.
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
            val backendResponse = response.body<BackendResponse.Success<Unit, UserVerifyPhone>>()

            // A success envelope whose data is null still raises, so callers never receive a null
            // UserVerifyPhone.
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
