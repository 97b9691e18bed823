/*
 * Runs one HTTP request inside an Arrow Raise context, so that it either returns Unit or raises a
 * BackendClientError. Transport errors are raised unchanged, non-2xx codes become ApiError or
 * BackendError depending on acceptedErrorCodes, and a 2xx body must decode as a success envelope.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RideEndpointsPostRidesEditLimitedInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {
    override suspend fun invoke(c: Raise<BackendClientError<Unit>>) {
        // bind is only available inside the Raise scope, so with(c) is needed; a failed request is
        // raised here and nothing below runs.
        val response = with(c) {
            client.requestHttpResponse(url, block).bind()
        }

        val httpStatusCode = response.status

        if (!httpStatusCode.isSuccess()) {
            // With acceptedErrorCodes = [400], a 404 raises "Not accepted (http status code: 404)"
            // and stops, while a 400 goes on to body decoding.
            if (httpStatusCode.value !in acceptedErrorCodes) {
                c.raise(BackendClientError.BackendError(
                    httpStatusCode = httpStatusCode,
                    message = "Not accepted (http status code: ${httpStatusCode.value})"
                ))
            }
            // An accepted error code carries an API failure body
            try {
                // The decoded failure is discarded, and ApiError(Unit) is raised whatever it
                // contains.
                response.body<BackendResponse.Failure<Unit, Unit>>()
                c.raise(BackendClientError.ApiError(Unit))
            } catch (failure: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables, which in Arrow include the
                // cancellation that raise uses, so the ApiError above is not rewrapped here.
                c.raise(BackendClientError.BackendError(failure.nonFatalOrThrow(), httpStatusCode))
            }
        }

        try {
            // Only 2xx responses reach this line; the success body is decoded as a check and then
            // dropped.
            response.body<BackendResponse.Success<Unit, Unit>>()
        } catch (failure: Throwable) {
            c.raise(BackendClientError.BackendError(failure.nonFatalOrThrow(), httpStatusCode))
        }
    }
}
