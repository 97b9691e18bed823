/*
 * Sends a backend request and turns its HTTP response into RideCreateDetails or a raised
 * BackendClientError inside an Arrow Raise context. The status picks the path: success statuses
 * are decoded as a Success envelope, statuses listed in acceptedErrorCodes are decoded as a
 * Failure envelope and raised as an ApiError, and any other status is raised as a BackendError.
 * Decoding failures become a BackendError carrying the status, while fatal throwables are rethrown
 * by nonFatalOrThrow.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow

@Suppress("UNCHECKED_CAST")
class RideEndpointsGetRideCreateDetailsInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RideCreateDetails {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): RideCreateDetails {
        val effect = client.requestHttpResponse(url, block)
        // bind raises any error from the request itself through collector, so the code below runs
        // only with an actual response.
        val result = with(collector) { effect.bind() }

        val status = result.status

        if (status.isSuccess()) {
            // continue to below to read success response
        } else if (acceptedErrorCodes.contains(status.value)) {
            // An accepted error code is read as a failure response and raised as an API error
            try {
                val type = typeOf<BackendResponse.Failure<Unit, RideCreateDetails>>()
                val failureResponse = result.call.body(
                    typeInfoImpl(type.javaType, BackendResponse.Failure::class, type)
                ) as BackendResponse.Failure<Unit, RideCreateDetails>

                collector.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        } else {
            collector.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"
                )
            )
        }

        return try {
            val type = typeOf<BackendResponse.Success<Unit, RideCreateDetails>>()
            val successResponse = result.call.body(
                typeInfoImpl(type.javaType, BackendResponse.Success::class, type)
            ) as BackendResponse.Success<Unit, RideCreateDetails>

            // A success envelope with null data is raised as a backend error instead of being
            // returned, since the result type is non-null.
            successResponse.data ?: collector.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (e: Throwable) {
            collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }

}
