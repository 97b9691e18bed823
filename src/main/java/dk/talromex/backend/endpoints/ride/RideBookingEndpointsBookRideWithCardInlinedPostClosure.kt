/*
 * Performs the card booking call inside an Arrow Raise context and raises a BackendClientError
 * when the status is not a success or the body can't be read. A non-success status in
 * acceptedErrorCodes has its body parsed as a failure. Any other non-success status raises at
 * once. A success status is only confirmed by decoding the success body, whose value is dropped.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import io.ktor.util.reflect.typeInfoImpl

// Sends the card booking request and raises a BackendClientError for any failed or unreadable response.
public class RideBookingEndpointsBookRideWithCardInlinedPostClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(d: Raise<BackendClientError<Unit>>) {
        // bind() raises the request's own error through d, so the rest runs only once a response
        // exists.
        val response = with(d) { client.requestHttpResponse(url, block).bind() }
        val status = response.status
        if (!status.isSuccess()) {
            // For example, a 404 not listed in acceptedErrorCodes raises here without reading the
            // body; raise never returns, so nothing below runs.
            if (status.value !in acceptedErrorCodes) d.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.value})"))
            try {
                val type = typeOf<BackendResponse.Failure<Unit, Unit>>()
                // The failure body is decoded only to prove it parses, and ApiError carries Unit
                // rather than its contents.
                response.call.body(typeInfoImpl(type.javaType, BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, Unit>
                d.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables, and Arrow counts the cancellation
                // exception raise throws as fatal, so the ApiError above is not replaced here.
                d.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
        try {
            val type = typeOf<BackendResponse.Success<Unit, Unit>>()
            // Only a success status reaches this point; decoding checks the body matches
            // BackendResponse.Success.
            response.call.body(typeInfoImpl(type.javaType, BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, Unit>
        } catch (e: Throwable) {
            d.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
}
