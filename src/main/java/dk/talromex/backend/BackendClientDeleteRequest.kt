/*
 * Builds a suspending Raise block that sends one request through the client and returns the
 * success data of type A, or raises a BackendClientError. A non-success status is raised at once
 * unless it is listed in acceptedErrorCodes; a listed status has its body decoded as a failure
 * envelope, whose data is raised as an ApiError. A success body is decoded as a success envelope,
 * and its data is returned.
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

internal inline fun <reified R : Any, reified A : Any> backendClientDeleteRequest(
    client: BackendClient,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): suspend Raise<BackendClientError<R>>.() -> A = {
    val response = client.requestHttpResponse(url, block).bind()

    // Failing requests
    if (!response.status.isSuccess()) {
        // For example, a 500 with acceptedErrorCodes [400] is raised here without reading the
        // body, while a 400 goes on to be decoded.
        if (response.status.value !in acceptedErrorCodes) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = response.status,
                    message = "Not accepted http status code"
                )
            )
        }

        // nonFatalOrThrow rethrows fatal throwables, so only non-fatal decoding failures become a
        // BackendError.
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

        // This branch always ends in a raise: an ApiError when data is present, otherwise a
        // BackendError.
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
        // A success envelope with null data is raised as an error rather than returned, so the
        // result is never null.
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
