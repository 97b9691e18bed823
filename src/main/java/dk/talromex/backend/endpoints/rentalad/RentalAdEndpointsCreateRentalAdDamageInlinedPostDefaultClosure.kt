/*
 * Runs one backend request inside an Arrow Raise scope and returns the RentalAdDamageCreated from
 * a successful response, or raises a BackendClientError. A listed error status decodes a
 * BackendResponse.Failure and raises its data as ApiError. An unlisted error status, a success
 * body without data, or any non-fatal decoding exception raises BackendError with the status.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdDamageCreated
import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.Url
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.NonFatal
import io.ktor.client.call.body
import io.ktor.http.isSuccess

class RentalAdEndpointsCreateRentalAdDamageInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdDamageCreated {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalAdDamageCreated {
        // bind yields the response or raises the request's own error, ending the call before any
        // status check.
        val httpResponse = with(scope) { client.requestHttpResponse(url, block = block).bind() }
        val httpStatusCode = httpResponse.status

        if (!httpStatusCode.isSuccess()) {
            // With acceptedErrorCodes [400], a 500 raises here and its body is never read; an
            // empty list treats every non-2xx status this way.
            if (httpStatusCode.value !in acceptedErrorCodes) {
                scope.raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, message = "Not accepted http status code"))
            }

            try {
                val failureBody = httpResponse.call
                // The full type is optional; it may not be resolvable at runtime
                val failureTypeInfo = TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, RentalAdDamageCreated>>()
                    } catch (throwable: Throwable) {
                        null
                    }
                )
                val response = failureBody.body(failureTypeInfo) as BackendResponse.Failure<Unit, RentalAdDamageCreated>

                scope.raise(BackendClientError.ApiError(response.data))
            } catch (throwable: Throwable) {
                // raise exits by throwing a cancellation exception that NonFatal rejects, so the
                // ApiError raised above is rethrown as is rather than replaced by a BackendError.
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
                    typeOf<BackendResponse.Success<Unit, RentalAdDamageCreated>>()
                } catch (throwable: Throwable) {
                    null
                }
            )
            val response = successBody.body(successTypeInfo) as BackendResponse.Success<Unit, RentalAdDamageCreated>

            // A success envelope whose data is null, such as a 201 with no data section, raises
            // BackendError; this raise also passes through the catch below unchanged.
            return response.data
                ?: scope.raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, message = "Missing required data section in backend success response"))
        } catch (throwable: Throwable) {
            if (NonFatal(throwable)) {
                scope.raise(BackendClientError.BackendError(cause = throwable, httpStatusCode = httpStatusCode))
            }
            throw throwable
        }
    }
}
