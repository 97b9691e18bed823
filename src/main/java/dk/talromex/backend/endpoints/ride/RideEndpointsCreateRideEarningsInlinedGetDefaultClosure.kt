/*
 * Runs the earnings GET request and turns the HTTP response into either the earnings data or a
 * raised BackendClientError. If requestHttpResponse fails, bind raises that error before any
 * status is checked. A 2xx response is decoded as a Success envelope, a status listed in
 * acceptedErrorCodes is decoded as a Failure envelope, and any other status is rejected at once.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.nonFatalOrThrow
import io.ktor.util.reflect.typeInfoImpl

class RideEndpointsCreateRideEarningsInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RideCreateEarningsResponse {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): RideCreateEarningsResponse {
        val response = with(collector) { client.requestHttpResponse(url, block).bind() }
        val rawResponse = response.status
        if (rawResponse.isSuccess()) {
            try {
                val type = typeOf<BackendResponse.Success<Unit, RideCreateEarningsResponse>>()
                val success = response.call.body(
                    typeInfoImpl(type.javaType, BackendResponse.Success::class, type)
                ) as BackendResponse.Success<Unit, RideCreateEarningsResponse>
                // A success envelope that decodes but has no data still becomes a backend error,
                // because the caller needs the earnings value.
                return success.data
                    ?: collector.raise(BackendClientError.BackendError(httpStatusCode = rawResponse, message = "Missing required data section in backend success response"))
            } catch (t: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables, so only ordinary failures, such as a
                // body that cannot be decoded, become a BackendError carrying the status.
                collector.raise(BackendClientError.BackendError(t.let { it.nonFatalOrThrow() }, rawResponse))
            }
        } else if (rawResponse.value !in acceptedErrorCodes) {
            collector.raise(BackendClientError.BackendError(httpStatusCode = rawResponse, message = "Not accepted (http status code: ${rawResponse.value})"))
        } else {
            // Accepted error codes carry a failure body and end as an API error
            try {
                val type = typeOf<BackendResponse.Failure<Unit, RideCreateEarningsResponse>>()
                response.call.body(
                    typeInfoImpl(type.javaType, BackendResponse.Failure::class, type)
                ) as BackendResponse.Failure<Unit, RideCreateEarningsResponse>
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (t: Throwable) {
                collector.raise(BackendClientError.BackendError(t.let { it.nonFatalOrThrow() }, rawResponse))
            }
        }
    }
}
