/*
 * Sends a single request through the client and maps the response to a BookingDetail or a raised
 * BackendClientError. Any request failure leaves through bind before the status is read. A
 * non-success status raises a BackendError unless accepted, in which case a decoded Failure body
 * yields an ApiError. A success response must decode and include data, and any decode exception
 * becomes a BackendError carrying the status.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.BookingDetail
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.raise.Raise
import arrow.core.nonFatalOrThrow
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfoImpl

class RideEndpointsGetBookingDetailInlinedGetDefaultClosure3(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> BookingDetail {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): BookingDetail {
        val response = with(collector) { client.requestHttpResponse(url, block).bind() }
        val status = response.status
        if (!status.isSuccess()) {
            // Example: with acceptedErrorCodes = [409], a 503 raises "Not accepted (http status
            // code: 503)", while a 409 continues to Failure decoding.
            if (status.value !in acceptedErrorCodes) {
                collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    )
                )
            }
            try {
                val type = typeOf<BackendResponse.Failure<Unit, BookingDetail>>()
                // The KType keeps the generic arguments visible to the body converter instead of
                // just the raw Failure class.
                val typeInfo = typeInfoImpl(type.javaType, BackendResponse.Failure::class, type)
                // The failure body is only decoded to validate it; the API error carries no data.
                val failure = response.call.body(typeInfo) as BackendResponse.Failure<Unit, BookingDetail>
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpStatusCode = status))
            }
        }
        try {
            val type = typeOf<BackendResponse.Success<Unit, BookingDetail>>()
            val typeInfo = typeInfoImpl(type.javaType, BackendResponse.Success::class, type)
            val success = response.call.body(typeInfo) as BackendResponse.Success<Unit, BookingDetail>
            // A null data section in a decoded Success raises here, so the caller never gets a
            // null BookingDetail.
            return success.data ?: collector.raise(
                BackendClientError.BackendError(
                    message = "Missing required data section in backend success response",
                    httpStatusCode = status
                )
            )
        } catch (e: Throwable) {
            collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpStatusCode = status))
        }
    }
}
