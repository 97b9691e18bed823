package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.BookingDetail
import errors.ErrorMapper
import http.HttpStatusChecks
import io.ktor.http.Url as RequestUrl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.raise.Raise as ResultCollector
import typeinfo.TypeInfoFactory

/**
 * Performs the request and turns the response into a BookingDetail, reporting every other outcome
 * through the collector.
 */
class RideEndpointsGetBookingDetailInlinedGetDefaultClosure3(
    private val client: BackendClient,
    private val url: RequestUrl,
    private val block: Function1<*, *>,
    private val acceptedErrorCodes: List<Int>
) : suspend (ResultCollector<BackendClientError<Unit>>) -> BookingDetail {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: ResultCollector<BackendClientError<Unit>>): BookingDetail {
        val response = collector.execute(client.requestHttpResponse(url, block))
        val status = response.status
        if (!HttpStatusChecks.isSuccess(status)) {
            // A non-success status not listed in acceptedErrorCodes fails at once, without reading
            // the body; e.g. 500 with an empty list.
            if (status.value !in acceptedErrorCodes) {
                collector.fail(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    )
                )
            }
            try {
                // Accepted error statuses are decoded as a Failure body; a body that fails to
                // decode becomes a BackendError that keeps the status.
                val type = typeOf<BackendResponse.Failure<Unit, BookingDetail>>()
                val typeInfo = TypeInfoFactory.create(type.javaType, BackendResponse.Failure::class, type)
                // The failure body is only decoded to validate it; the API error carries no data.
                val failure = response.call.receiveBody(typeInfo) as BackendResponse.Failure<Unit, BookingDetail>
                collector.fail(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                collector.fail(BackendClientError.BackendError(ErrorMapper.map(e), httpStatusCode = status))
            }
        }
        // fail must never return, since the catch below ends the function with it; success bodies
        // reach this point only.
        try {
            val type = typeOf<BackendResponse.Success<Unit, BookingDetail>>()
            val typeInfo = TypeInfoFactory.create(type.javaType, BackendResponse.Success::class, type)
            val success = response.call.receiveBody(typeInfo) as BackendResponse.Success<Unit, BookingDetail>
            // A success body with null data is treated as a backend error, not as an empty result.
            return success.data ?: collector.fail(
                BackendClientError.BackendError(
                    message = "Missing required data section in backend success response",
                    httpStatusCode = status
                )
            )
        } catch (e: Throwable) {
            collector.fail(BackendClientError.BackendError(ErrorMapper.map(e), httpStatusCode = status))
        }
    }
}
