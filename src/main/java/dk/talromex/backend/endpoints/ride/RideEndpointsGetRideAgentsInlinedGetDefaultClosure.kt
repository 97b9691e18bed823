/*
 * Runs one backend request for ride agents inside an Arrow Raise context and turns the HTTP
 * response into a list of RideAgent or a raised BackendClientError. The client returns the
 * response. The status is classified before any body is decoded, so a failure body is never read
 * as a success body. A non-2xx status becomes an ApiError only when it is listed in
 * acceptedErrorCodes and its body decodes as a failure; every other problem becomes a
 * BackendError. Each raise ends the call at that point.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideAgent
import io.ktor.http.HttpStatusCode
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.client.statement.HttpResponse
import arrow.core.raise.Raise
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow

class RideEndpointsGetRideAgentsInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> List<RideAgent> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend operator fun invoke(collector: Raise<BackendClientError<Unit>>): List<RideAgent> {
        // bind raises any error from requestHttpResponse into the collector, so the steps below
        // only run with a real response.
        val httpResponse: HttpResponse = with(collector) { client.requestHttpResponse(url, block).bind() }

        val httpStatusCode: HttpStatusCode = httpResponse.status
        if (!httpStatusCode.isSuccess()) {
            // Example with acceptedErrorCodes [409]: a 500 raises "Not accepted (http status code:
            // 500)" here, while a 409 goes on to the failure decode below.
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
                // typeOf keeps the generic arguments, so typeInfoImpl lets Ktor decode the full
                // Failure type rather than the erased class; only whether this decode succeeds
                // matters, since ApiError carries Unit.
                val failureType = typeOf<BackendResponse.Failure<Unit, List<RideAgent>>>()
                httpResponse.call.body(
                    typeInfoImpl(failureType.javaType, BackendResponse.Failure::class, failureType)
                ) as BackendResponse.Failure<Unit, List<RideAgent>>
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (t: Throwable) {
                // raise signals through a cancellation exception, which nonFatalOrThrow rethrows,
                // so the ApiError raised in the try passes through unchanged and only real
                // decoding failures end up here with their cause.
                collector.raise(
                    BackendClientError.BackendError(
                    cause = t.nonFatalOrThrow(),
                    httpStatusCode = httpStatusCode,
                ))
            }
        }

        try {
            val successType = typeOf<BackendResponse.Success<Unit, List<RideAgent>>>()
            // A 2xx response whose Success body has null data raises a BackendError instead of
            // returning, because the caller needs the list.
            return (httpResponse.call.body(
                typeInfoImpl(successType.javaType, BackendResponse.Success::class, successType)
            ) as BackendResponse.Success<Unit, List<RideAgent>>)
                .data ?: collector.raise(BackendClientError.BackendError(
                message = "Missing required data section in backend success response",
                httpStatusCode = httpStatusCode,
            ))
        } catch (t: Throwable) {
            // Reached when the success body cannot be decoded; fatal throwables and raised errors
            // are rethrown by nonFatalOrThrow rather than wrapped.
            collector.raise(BackendClientError.BackendError(
                cause = t.nonFatalOrThrow(),
                httpStatusCode = httpStatusCode,
            ))
        }
    }
}
