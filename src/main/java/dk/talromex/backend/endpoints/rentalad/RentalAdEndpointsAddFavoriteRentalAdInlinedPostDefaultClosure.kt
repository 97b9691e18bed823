/*
 * Runs one backend request inside an Arrow Raise scope and reduces the HTTP response to Unit or a
 * raised BackendClientError. A 2xx status decodes a BackendResponse.Success. A listed error status
 * decodes a BackendResponse.Failure and raises its data as ApiError. Any other status, or any
 * non-fatal decoding exception, raises BackendError with the status.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.Url
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.NonFatal
import io.ktor.client.call.body
import io.ktor.http.isSuccess

/**
 * An empty acceptedErrorCodes sends every non-2xx status straight to BackendError without reading
 * the body.
 */
class RentalAdEndpointsAddFavoriteRentalAdInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>) {
        // bind returns the response or raises the request's own error in this scope, so nothing
        // below runs when the call itself fails.
        val httpResponse = with(scope) { client.requestHttpResponse(url, block = block).bind() }
        val httpStatusCode = httpResponse.status

        if (!httpStatusCode.isSuccess()) {
            if (httpStatusCode.value !in acceptedErrorCodes) {
                // raise does not return: with acceptedErrorCodes [400, 422], a 404 ends here while
                // a 422 goes on to decode the body.
                scope.raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, message = "Not accepted http status code"))
            }

            try {
                val failureBody = httpResponse.call
                // The full type is optional; it may not be resolvable at runtime
                val failureTypeInfo = TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, Unit>>()
                    } catch (throwable: Throwable) {
                        null
                    }
                )
                val response = failureBody.body(failureTypeInfo) as BackendResponse.Failure<Unit, Unit>

                scope.raise(BackendClientError.ApiError(response.data))
            } catch (throwable: Throwable) {
                // Arrow's raise exits by throwing a cancellation exception, which NonFatal
                // rejects, so the ApiError raised above reaches the rethrow instead of becoming a
                // BackendError.
                if (NonFatal(throwable)) {
                    scope.raise(BackendClientError.BackendError(cause = throwable, httpStatusCode = httpStatusCode))
                }
                throw throwable
            }
        }

        try {
            val successBody = httpResponse.call
            // The full type is optional; it may not be resolvable at runtime
            val successTypeInfo = TypeInfo(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<Unit, Unit>>()
                } catch (throwable: Throwable) {
                    null
                }
            )
            val response = successBody.body(successTypeInfo) as BackendResponse.Success<Unit, Unit>

            // The data is read but not returned; a success status yields Unit once the body
            // decodes.
            response.data
        } catch (throwable: Throwable) {
            if (NonFatal(throwable)) {
                scope.raise(BackendClientError.BackendError(cause = throwable, httpStatusCode = httpStatusCode))
            }
            throw throwable
        }
    }
}
