/*
 * Sends a request through requestHttpResponse and turns the reply into either the typed data value
 * A or a BackendClientError raised into scope. A non-success status outside acceptedErrorCodes
 * fails at once. An accepted one is decoded as a failure envelope whose data becomes an ApiError.
 * A 2xx reply is decoded as a success envelope and its data is returned.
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
internal suspend inline fun <reified R, reified A> BackendClient.patchRequest(scope: Raise<BackendClientError<R>>, url: Url, acceptedErrorCodes: List<Int>, noinline block: HttpRequestBuilder.() -> Unit): A {
    // bind raises a transport-level error into scope, so the code below only runs once a response
    // has arrived.
    val response = with(scope) { requestHttpResponse(url, block).bind() }

    val status = response.status

    if (!status.isSuccess()) {
        // Only accepted error codes are expected to carry a backend failure body
        if (status.value !in acceptedErrorCodes) {
            // raise leaves the function, so with acceptedErrorCodes = [400], a 500 reply never
            // reaches body decoding.
            scope.raise(BackendClientError.BackendError(null, status, "Not accepted http status code"))
        } else {
            try {
                val backendFailureResponse = response.body<BackendResponse.Failure<R, A>>()
                val data = backendFailureResponse.data

                if (data != null) {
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
                // nonFatalOrThrow rethrows fatal throwables. Non-fatal decoding failures are
                // wrapped together with the status.
                scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
    }

    try {
        // Reached only for 2xx statuses, because every non-success branch above ends in raise.
        val backendSuccessResponse = response.body<BackendResponse.Success<R, A>>()
        val data = backendSuccessResponse.data

        return if (data != null) {
            data
        } else {
            // A success envelope with null data is treated as a backend error, not as an empty
            // result.
            scope.raise(
                BackendClientError.BackendError(
                    null,
                    status,
                    "Missing required data section in backend success response"
                )
            )
        }
    } catch (e: Throwable) {
        // Deserialization failures of the success body keep the HTTP status for diagnosis.
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
