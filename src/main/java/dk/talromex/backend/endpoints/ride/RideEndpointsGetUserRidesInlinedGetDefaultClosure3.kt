/*
 * Performs the request for user rides and maps the outcome to a UserFutureRidesResponse or to a
 * BackendClientError raised on the Raise scope passed to invoke. Every non-success status raises.
 * Codes missing from acceptedErrorCodes give a BackendError with a "Not accepted" message, and
 * accepted codes give ApiError(Unit) once the body parses as a failure envelope. Only a 2xx
 * response reaches the success decode.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.UserFutureRidesResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfoImpl

class RideEndpointsGetUserRidesInlinedGetDefaultClosure3(
    private val client: BackendClient,
    private val url: Url,
    private val block: (io.ktor.client.request.HttpRequestBuilder) -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> UserFutureRidesResponse {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): UserFutureRidesResponse {
        val response: HttpResponse = with(collector) { client.requestHttpResponse(url, block).bind() }
        val status = response.status
        if (!status.isSuccess()) {
            if (status.value !in acceptedErrorCodes) {
                collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})",
                    ),
                )
            }
            try {
                // An accepted error code is read as a failure body and reported as an API error
                val type = typeOf<BackendResponse.Failure<Unit, UserFutureRidesResponse>>()
                // typeOf keeps the generic arguments, so the body is read as Failure<Unit,
                // UserFutureRidesResponse> rather than the erased class; the result itself is not
                // kept.
                @Suppress("UNCHECKED_CAST")
                response.call.body(
                    typeInfoImpl(type.javaType, BackendResponse.Failure::class, type),
                ) as BackendResponse.Failure<Unit, UserFutureRidesResponse>
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (t: Throwable) {
                // Only non-fatal decode errors land here; Arrow's raise signal from the line above
                // is rethrown by nonFatalOrThrow and still yields ApiError.
                collector.raise(BackendClientError.BackendError(t.nonFatalOrThrow(), status))
            }
        }
        return try {
            val type = typeOf<BackendResponse.Success<Unit, UserFutureRidesResponse>>()
            @Suppress("UNCHECKED_CAST")
            val result =
                response.call.body(
                    typeInfoImpl(type.javaType, BackendResponse.Success::class, type),
                ) as BackendResponse.Success<Unit, UserFutureRidesResponse>
            // A success envelope with null data is turned into a BackendError rather than
            // returned.
            if (result.data != null) {
                result.data
            } else {
                collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response",
                    ),
                )
            }
        } catch (t: Throwable) {
            // Covers decode and cast failures of the success body, tagged with the response
            // status; the raise from the missing-data branch passes through unchanged.
            collector.raise(BackendClientError.BackendError(t.nonFatalOrThrow(), status))
        }
    }
}
