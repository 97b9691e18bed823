/*
 * Sends the request and returns the PhoneVerificationResponse from a success envelope, or raises a
 * BackendClientError into the given scope. The error type is Unit, so an ApiError carries no
 * details from the server. Success statuses need a parsable envelope with non-null data. Statuses
 * in acceptedErrorCodes raise an ApiError once their failure envelope parses. Any other status
 * raises a BackendError. Parse failures that NonFatal accepts become a BackendError that keeps the
 * status.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.PhoneVerificationResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.client.call.body
import arrow.core.NonFatal
import io.ktor.http.isSuccess

/**
 * Performs the request and returns the response data, or raises a [BackendClientError].
 */
class UserEndpointsValidateVerificationCodeInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> PhoneVerificationResponse {

    override suspend fun invoke(raiseScope: Raise<BackendClientError<Unit>>): PhoneVerificationResponse =
        with(raiseScope) {
            // bind() raises a request failure straight into the scope, so no status handling runs
            // for it.
            val httpResponse: HttpResponse = client.requestHttpResponse(url, block).bind()
            val httpStatusCode: HttpStatusCode = httpResponse.status

            if (httpStatusCode.isSuccess()) {
                try {
                    val response = httpResponse.body<BackendResponse.Success<Unit, PhoneVerificationResponse>>()
                    // A 2xx whose envelope parses but has null data is raised as a BackendError,
                    // so callers never get null.
                    response.data ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = httpStatusCode,
                            message = "Missing required data section in backend success response"
                        )
                    )
                } catch (t: Throwable) {
                    // Fatal throwables, including raised errors, are passed on unchanged
                    if (NonFatal(t)) {
                        // Wraps parse failures, not the raise above: that raise is fatal to
                        // NonFatal and is rethrown unchanged by the else branch.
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
                // The body is parsed only to confirm it is a well-formed failure envelope, and its
                // data is ignored.
                try {
                    val response = httpResponse.body<BackendResponse.Failure<Unit, PhoneVerificationResponse>>()
                    response.data
                    // Any listed status with a parsable body ends as ApiError(Unit), whatever the
                    // envelope contained.
                    raise(BackendClientError.ApiError(Unit))
                } catch (t: Throwable) {
                    // Here the catch can only wrap a parse failure; the ApiError raise above is
                    // rethrown by the else branch.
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
                // For example, a 503 that is not in acceptedErrorCodes ends here, and its body is
                // never parsed.
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpStatusCode,
                        message = "Not accepted http status code"
                    )
                )
            }
        }
}
