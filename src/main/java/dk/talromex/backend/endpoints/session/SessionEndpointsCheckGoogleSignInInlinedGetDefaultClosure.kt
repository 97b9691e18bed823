/*
 * Runs one backend HTTP request and turns the response into GoogleSignInData, or raises a
 * BackendClientError through the Arrow Raise scope passed to invoke. A failed request is
 * propagated by bind. A non-2xx status becomes BackendError unless it appears in
 * acceptedErrorCodes; a listed status has its body decoded as a Failure and raised as ApiError. A
 * 2xx body is decoded as a Success and its data is returned, and non-fatal decoding errors turn
 * into BackendError with the status.
 */
package dk.talromex.backend.endpoints.session

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.GoogleSignInData
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

@Suppress("TooGenericExceptionCaught")
class SessionEndpointsCheckGoogleSignInInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> GoogleSignInData {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): GoogleSignInData = with(scope) {
        // bind raises the request error into the scope, ending invoke before the status is read.
        val httpResponse = client.requestHttpResponse(url, block).bind()
        val status = httpResponse.status
        if (!status.isSuccess()) {
            // Only accepted error codes carry an API failure body
            if (status.value !in acceptedErrorCodes) {
                // For example, status 404 is raised here unless 404 is in acceptedErrorCodes.
                // raise does not return, so the failure body is never read.
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code"
                    )
                )
            }
            try {
                val failure = httpResponse.body<BackendResponse.Failure<Unit, GoogleSignInData>>()
                raise(BackendClientError.ApiError(failure.data))
            } catch (throwable: Throwable) {
                // raise signals by throwing, so the ApiError above is caught here too. NonFatal
                // treats it as fatal, so it is rethrown and reaches the caller unchanged.
                if (NonFatal(throwable)) {
                    raise(BackendClientError.BackendError(throwable, status))
                } else {
                    throw throwable
                }
            }
        }
        try {
            val success = httpResponse.body<BackendResponse.Success<Unit, GoogleSignInData>>()
            // A 2xx response with null data is raised as BackendError rather than returned.
            success.data
                ?: raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"
                    )
                )
        } catch (throwable: Throwable) {
            // The NonFatal check also lets the missing-data raise above pass through untouched.
            if (NonFatal(throwable)) {
                raise(BackendClientError.BackendError(throwable, status))
            } else {
                throw throwable
            }
        }
    }
}
