/*
 * Returns a suspending Raise block that performs a request via the client and yields the decoded
 * success data. A non-success status is raised as a BackendError unless acceptedErrorCodes lists
 * it; a listed status is read as a failure envelope, and its data is raised as an ApiError.
 * Decoding failures and missing data sections also raise a BackendError carrying the response
 * status.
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

internal inline fun <reified R : Any, reified A : Any> backendClientGetRequest(
    client: BackendClient,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): suspend Raise<BackendClientError<R>>.() -> A = {
    val response = client.requestHttpResponse(url, block).bind()

    // Failing requests
    if (!response.status.isSuccess()) {
        // For example, with acceptedErrorCodes [404], a 404 is decoded, but a 503 is raised here
        // and its body is never read.
        if (response.status.value !in acceptedErrorCodes) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = response.status,
                    message = "Not accepted http status code"
                )
            )
        }

        // nonFatalOrThrow lets fatal throwables propagate, and only non-fatal decoding errors are
        // wrapped with the status.
        val failure = try {
            response.body<BackendResponse.Failure<R, A>>()
        } catch (e: Throwable) {
            raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = response.status
                )
            )
        }

        // The failure path never falls through to the success decoding: either the ApiError raise
        // or the one below ends it.
        val data = failure.data
        if (data != null) raise(BackendClientError.ApiError(data))

        raise(
            BackendClientError.BackendError(
                httpStatusCode = response.status,
                message = "Missing required data section in backend failure response"
            )
        )
    }

    // Success requests
    val success = try {
        // The data field is nullable in the envelope, so null is raised instead of returned as A.
        response.body<BackendResponse.Success<R, A>>()
    } catch (e: Throwable) {
        raise(
            BackendClientError.BackendError(
                cause = e.nonFatalOrThrow(),
                httpStatusCode = response.status
            )
        )
    }

    success.data
        ?: raise(
            BackendClientError.BackendError(
                httpStatusCode = response.status,
                message = "Missing required data section in backend success response"
            )
        )
}
