/*
 * Runs one backend request for ride conflicts under an Arrow Raise context and returns the decoded
 * RideConflicts or raises a BackendClientError. The status is checked first: non-2xx statuses not
 * in acceptedErrorCodes fail immediately. Accepted ones must decode as a Failure body and then
 * become an ApiError. A success body must decode and carry data.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.ridesharing.RideConflicts
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.client.statement.HttpResponse
import arrow.core.raise.Raise
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow

class RideEndpointsGetRideConflictsInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RideConflicts {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend operator fun invoke(
        collector: Raise<BackendClientError<Unit>>
    ): RideConflicts {
        // bind forwards any request error to the collector, so later code always has a response to
        // inspect.
        val httpResponse: HttpResponse = with(collector) { 
            client.requestHttpResponse(
                url,
                block,
            )
        .bind() }

        val httpStatusCode = httpResponse.status
        if (!httpStatusCode.isSuccess()) {
            // Example with acceptedErrorCodes [400]: a 403 raises a BackendError with "Not
            // accepted (http status code: 403)", while a 400 continues to the failure decode.
            if (!httpStatusCode.value.let(acceptedErrorCodes::contains)) {
                collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpStatusCode,
                        message = "Not accepted (http status code: ${httpStatusCode.value})"
                    )
                )
            }

            // An accepted error status carries a failure body; it is reported as an API error.
            try {
                // The reified type keeps RideConflicts as the type argument, so the deserializer
                // sees the full Failure type and not only its erased class.
                val failureType = typeOf<BackendResponse.Failure<Unit, RideConflicts>>()
                httpResponse.call.body(
                    typeInfoImpl(failureType.javaType, BackendResponse.Failure::class, failureType)
                ) as BackendResponse.Failure<Unit, RideConflicts>
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (t: Throwable) {
                // The ApiError raised above is a cancellation exception that nonFatalOrThrow
                // rethrows, so only genuine decode errors become a BackendError here.
                collector.raise(
                    BackendClientError.BackendError(
                        cause = t.nonFatalOrThrow(),
                        httpStatusCode = httpStatusCode,
                    )
                )
            }
        }

        try {
            val successType = typeOf<BackendResponse.Success<Unit, RideConflicts>>()
            // Decoding as Success with null data raises a BackendError naming the missing data
            // section instead of returning a value.
            return (httpResponse.call.body(
                typeInfoImpl(successType.javaType, BackendResponse.Success::class, successType)
            ) as BackendResponse.Success<Unit, RideConflicts>)
                .data ?: collector.raise(
                BackendClientError.BackendError(
                    message = "Missing required data section in backend success response",
                    httpStatusCode = httpStatusCode,
                )
            )
        } catch (t: Throwable) {
            // Decoding failures of the success body become a BackendError carrying the cause and
            // the status; fatal throwables are rethrown.
            collector.raise(
                BackendClientError.BackendError(
                    cause = t.nonFatalOrThrow(),
                    httpStatusCode = httpStatusCode,
                )
            )
        }
    }
}
