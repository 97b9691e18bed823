/*
 * Performs a request and maps the reply to A, or raises a BackendClientError; R and A parameterize
 * both the failure and the success envelopes. The possible outcomes are returned data, an ApiError
 * from an accepted failure body, a BackendError for an unexpected status, missing data or an
 * undecodable body, or a transport error raised by bind.
 */
package dk.talromex.backend

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

@Suppress("TooGenericExceptionCaught")
@PublishedApi
internal suspend inline fun <reified R, reified A> BackendClient.postRequest(
    scope: Raise<BackendClientError<R>>,
    url: Url,
    acceptedErrorCodes: List<Int>,
    noinline block: HttpRequestBuilder.() -> Unit
): A {
    // A failed send is raised here by bind and never reaches status handling.
    val response = with(scope) { requestHttpResponse(url, block).bind() }

    val status = response.status

    if (!status.isSuccess()) {
        // Only accepted error codes are expected to carry a backend failure body
        if (status.value !in acceptedErrorCodes) {
            scope.raise(BackendClientError.BackendError(null, status, "Not accepted http status code"))
        } else {
            try {
                val backendFailureResponse = response.body<BackendResponse.Failure<R, A>>()
                val data = backendFailureResponse.data

                if (data != null) {
                    // Only a failure body carrying data becomes an ApiError for the caller to
                    // interpret.
                    scope.raise(BackendClientError.ApiError(data))
                } else {
                    scope.raise(
                        BackendClientError.BackendError(
                            null,
                            status,
                            "Missing required data section in backend failure response"
                        )
                    )
                }
            } catch (e: Throwable) {
                // Fatal throwables are rethrown by nonFatalOrThrow, and other decoding errors are
                // wrapped with the status.
                scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
    }

    try {
        val backendSuccessResponse = response.body<BackendResponse.Success<R, A>>()
        val data = backendSuccessResponse.data

        // raise returns Nothing, so the else branch still type-checks as A, and only non-null data
        // is ever returned.
        return if (data != null) {
            data
        } else {
            scope.raise(
                BackendClientError.BackendError(
                    null,
                    status,
                    "Missing required data section in backend success response"
                )
            )
        }
    } catch (e: Throwable) {
        // A body that does not match the success envelope ends here as a BackendError.
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
