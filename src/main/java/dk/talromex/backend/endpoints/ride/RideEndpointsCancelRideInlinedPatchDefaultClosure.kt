/*
 * Sends a request through the client and turns the outcome into either a normal return or a
 * BackendClientError raised on the Arrow collector. Request errors are raised by bind, and a 2xx
 * status must decode as BackendResponse.Success. Other statuses are checked against
 * acceptedErrorCodes, and an accepted code must decode as BackendResponse.Failure, which is then
 * reported as ApiError. Decoding problems at either stage become a BackendError carrying the
 * status.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfoImpl

/**
 * Performs the request and returns normally only for a successful status with a [BackendResponse.Success] body.
 * Every other outcome is reported to the collector as a [BackendClientError].
 */
class RideEndpointsCancelRideInlinedPatchDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<out Unit>>) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(
        collector: Raise<BackendClientError<out Unit>>
    ) {
        // bind raises a failed request on the collector, so the lines below only run with a
        // received response.
        val response = with(collector) { client.requestHttpResponse(url, block).bind() }

        val httpResponse = response.status

        if (httpResponse.isSuccess()) {
            try {
                val successType = typeOf<BackendResponse.Success<Unit, Unit>>()
                // The decoded value is dropped; decoding only proves that the body fits the
                // success shape.
                response.call.body(
                    typeInfoImpl(successType.javaType, BackendResponse.Success::class, successType)
                ) as BackendResponse.Success<Unit, Unit>
                return
            } catch (body: Throwable) {
                collector.raise(
                    BackendClientError.BackendError(
                        cause = body.nonFatalOrThrow(),
                        httpStatusCode = httpResponse
                    )
                )
            }
        }

        // Raise never returns, so with acceptedErrorCodes [400, 409] a 404 ends here as "Not
        // accepted (http status code: 404)", while a 409 goes on to decoding.
        if (!acceptedErrorCodes.contains(httpResponse.value)) {
            collector.raise(
                BackendClientError.BackendError(
                    httpStatusCode = httpResponse,
                    message = "Not accepted (http status code: ${httpResponse.value})"
                )
            )
        }

        try {
            val failureType = typeOf<BackendResponse.Failure<Unit, Unit>>()
            response.call.body(
                typeInfoImpl(failureType.javaType, BackendResponse.Failure::class, failureType)
            ) as BackendResponse.Failure<Unit, Unit>
            // The failure body's contents are not passed on; a decodable accepted error becomes
            // ApiError(Unit).
            collector.raise(BackendClientError.ApiError(Unit))
        } catch (error: Throwable) {
            collector.raise(
                BackendClientError.BackendError(
                    cause = error.nonFatalOrThrow(),
                    httpStatusCode = httpResponse
                )
            )
        }
    }
}
