/*
 * Performs one backend request and turns its response into a RentalBooking or a raised
 * BackendClientError<Unit>, working as a suspend function over an Arrow Raise context. A success
 * status is decoded as a Success envelope and its data is returned. An error status listed in
 * acceptedErrorCodes is decoded as a Failure envelope and reported as ApiError. Any other status,
 * decode error or missing data is reported as BackendError.
 */
package dk.talromex.screens.rental.booking

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.call.HttpClientCall
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalBooking
import io.ktor.client.statement.HttpResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.Url
import kotlin.reflect.typeOf

class RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x7(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalBooking {

    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): RentalBooking {
        val response: HttpResponse = client.requestHttpResponse(url, block).invoke(collector)
        val status = response.status
        if (!status.isSuccess()) {
            // Raise returns Nothing, so an unlisted status ends the call here; for example 500
            // with acceptedErrorCodes [404] raises "Not accepted (http status code: 500)".
            if (status.value !in acceptedErrorCodes) {
                collector.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.value})"))
            }
            // Status code is accepted: the body is parsed as a failure response
            try {
                val call: HttpClientCall = response.call
                val type = typeOf<BackendResponse.Failure<Unit, RentalBooking>>()
                // The decoded Failure is not used; the body is only checked to decode in the
                // failure shape before ApiError(Unit) is raised.
                call.body(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalBooking>
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (cause: Throwable) {
                collector.raise(BackendClientError.BackendError(cause = cause.nonFatalOrThrow(), httpStatusCode = status))
            }
        }

        // This is reached only on a success status, because each error-status branch above ends in
        // a raise.
        return try {
            val call: HttpClientCall = response.call
            val type = typeOf<BackendResponse.Success<Unit, RentalBooking>>()
            val success = call.body(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalBooking>
            // A Success whose data is null is raised as BackendError instead of being returned.
            success.data
                ?: collector.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
        } catch (cause: Throwable) {
            collector.raise(BackendClientError.BackendError(cause = cause.nonFatalOrThrow(), httpStatusCode = status))
        }
    }
}
