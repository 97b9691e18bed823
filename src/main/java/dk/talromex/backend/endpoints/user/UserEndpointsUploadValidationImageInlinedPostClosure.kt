/*
 * Sends the request through the client and turns the HTTP response into either normal completion
 * or an error raised into the given scope. Success statuses must parse as a success envelope,
 * statuses listed in acceptedErrorCodes must parse as a failure envelope whose data becomes an
 * ApiError, and every other status raises a BackendError without reading the body. Parse failures
 * that NonFatal accepts are wrapped in a BackendError that keeps the status. Nothing is returned,
 * so finishing without a raise is the only success signal.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.DirectError
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.client.call.body
import arrow.core.NonFatal
import io.ktor.http.isSuccess

/**
 * Performs the request and maps the HTTP response to either a successful result or a raised [BackendClientError].
 */
class UserEndpointsUploadValidationImageInlinedPostClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<DirectError>>) -> Unit {

    override suspend fun invoke(raiseScope: Raise<BackendClientError<DirectError>>) {
        with(raiseScope) {
            // bind() raises any error from requestHttpResponse into this scope, so a failed
            // request stops here before a status is read.
            val httpResponse = client.requestHttpResponse(url, block).bind()
            val httpStatusCode = httpResponse.status
            if (httpStatusCode.isSuccess()) {
                try {
                    // The body is parsed only to check that it is a valid success envelope; its
                    // payload type is Unit.
                    val response = httpResponse.body<BackendResponse.Success<DirectError, Unit>>()
                    // The value is discarded, so the whole branch yields Unit.
                    response.data
                } catch (t: Throwable) {
                    // Fatal throwables, including raised errors, are passed on unchanged
                    if (NonFatal(t)) {
                        // For example, a 200 whose body does not parse ends here as a BackendError
                        // that carries the parse exception and status 200.
                        raise(
                            BackendClientError.BackendError(
                                cause = t,
                                httpStatusCode = httpStatusCode
                            )
                        )
                    } else {
                        throw t
                    }
                }
            } else if (httpStatusCode.value in acceptedErrorCodes) {
                try {
                    // Only reached for listed codes, so with acceptedErrorCodes [400, 422] a 400
                    // body is parsed as a failure envelope.
                    val response = httpResponse.body<BackendResponse.Failure<DirectError, Unit>>()
                    val data = response.data
                    // This raise happens inside the try, so the catch below must rethrow it:
                    // NonFatal treats raised errors as fatal, which keeps an ApiError from being
                    // rewrapped as a BackendError.
                    raise(
                        if (data != null) {
                            // The DirectError payload from the failure envelope goes to the caller
                            // as an API-level error.
                            BackendClientError.ApiError(data)
                        } else {
                            // A listed error status whose envelope has null data cannot yield an
                            // ApiError, so it is reported as a backend fault.
                            BackendClientError.BackendError(
                                httpStatusCode = httpStatusCode,
                                message = "Missing required data section in backend failure response"
                            )
                        }
                    )
                } catch (t: Throwable) {
                    if (NonFatal(t)) {
                        raise(
                            BackendClientError.BackendError(
                                cause = t,
                                httpStatusCode = httpStatusCode
                            )
                        )
                    } else {
                        throw t
                    }
                }
            } else {
                // For example, a 500 with acceptedErrorCodes [400, 422] ends here, and its body is
                // never read.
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
