/*
 * Runs the delete-agent request with the same status routing as the earnings request, but returns
 * nothing on success. A 2xx body is still decoded as a Success envelope, so a malformed reply
 * surfaces as a BackendError. Listed error codes end as an ApiError once their Failure body
 * decodes, and any other status is rejected with its code in the message.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.nonFatalOrThrow
import io.ktor.util.reflect.typeInfoImpl

class RideEndpointsDeleteRideAgentInlinedDeleteDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>) {
        val response = with(collector) { client.requestHttpResponse(url, block).bind() }
        val rawResponse = response.status
        if (rawResponse.isSuccess()) {
            try {
                val type = typeOf<BackendResponse.Success<Unit, Unit>>()
                // The decoded envelope is thrown away, since decoding only checks that the reply
                // has the expected shape.
                response.call.body(
                    typeInfoImpl(type.javaType, BackendResponse.Success::class, type)
                ) as BackendResponse.Success<Unit, Unit>
            } catch (t: Throwable) {
                collector.raise(BackendClientError.BackendError(t.let { it.nonFatalOrThrow() }, rawResponse))
            }
        } else if (rawResponse.value !in acceptedErrorCodes) {
            collector.raise(BackendClientError.BackendError(httpStatusCode = rawResponse, message = "Not accepted (http status code: ${rawResponse.value})"))
        } else {
            // Accepted error codes carry a failure body and end as an API error
            try {
                val type = typeOf<BackendResponse.Failure<Unit, Unit>>()
                response.call.body(
                    typeInfoImpl(type.javaType, BackendResponse.Failure::class, type)
                ) as BackendResponse.Failure<Unit, Unit>
                // Arrow's raise throws a cancellation exception, which nonFatalOrThrow in the
                // catch below treats as fatal and rethrows, so this ApiError is not rewrapped as a
                // BackendError.
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (t: Throwable) {
                collector.raise(BackendClientError.BackendError(t.let { it.nonFatalOrThrow() }, rawResponse))
            }
        }
    }
}
