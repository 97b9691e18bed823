/*
 * Sends one request through the client inside an Arrow Raise context and turns the response into
 * either Unit or a raised BackendClientError. A request failure is raised by bind. A non-success
 * status outside acceptedErrorCodes is raised as a BackendError. An accepted error status is
 * decoded as a BackendResponse.Failure, and its data is raised as an ApiError. A success status is
 * decoded as a BackendResponse.Success whose value is dropped.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfoImpl

/**
 * Holds the URL, the request builder block and the status codes whose error bodies are decoded;
 * each invocation makes one request.
 */
class RideBookingEndpointsCancelBookingInlinedPatchDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<AcceptBookingError>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST", "TooGenericExceptionCaught")
    override suspend fun invoke(collector: Raise<BackendClientError<AcceptBookingError>>) {
        with(collector) {
            val response = client.requestHttpResponse(
                url = url,
                block = block
            ).bind()
            val statusCode = response.status

            if (!statusCode.isSuccess()) {
                // With acceptedErrorCodes [409], a 500 raises "Not accepted (http status code:
                // 500)" here. A 409 goes on to decode the failure body. raise never returns, so
                // only accepted codes reach the try below.
                if (statusCode.value !in acceptedErrorCodes) {
                    BackendClientError.BackendError(
                        httpStatusCode = statusCode,
                        message = "Not accepted (http status code: ${statusCode.value})",
                    ).let { raise(it) }
                }

                try {
                    val type = typeOf<BackendResponse.Failure<AcceptBookingError, Unit>>()
                    val failure = response.call.body(
                        typeInfoImpl(type.javaType, BackendResponse.Failure::class, type)
                    ) as BackendResponse.Failure<AcceptBookingError, Unit>
                    (failure.data?.let {
                        BackendClientError.ApiError(it)
                    } ?: BackendClientError.BackendError(
                        httpStatusCode = statusCode,
                        message = "Missing required data section in backend failure response",
                    ))
                        .let { raise(it) }
                } catch (e: Throwable) {
                    // nonFatalOrThrow rethrows fatal throwables; any other decoding error becomes
                    // a BackendError that keeps the status code.
                    BackendClientError.BackendError(
                        cause = e.nonFatalOrThrow(),
                        httpStatusCode = statusCode,
                    ).let { raise(it) }
                }
            }

            // The success body is decoded only to check that it parses as BackendResponse.Success.
            // The result is discarded, so a successful call yields Unit.
            try {
                val type = typeOf<BackendResponse.Success<AcceptBookingError, Unit>>()
                response.call.body(
                    typeInfoImpl(type.javaType, BackendResponse.Success::class, type)
                ) as BackendResponse.Success<AcceptBookingError, Unit>
            } catch (e: Throwable) {
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = statusCode,
                ).let { raise(it) }
            }
        }
    }
}
