/*
 * Runs the user rides request and turns the HTTP response into UserRides or a raised
 * BackendClientError. A status outside the success range and outside acceptedErrorCodes raises a
 * BackendError at once. An accepted error status decodes the body as a Failure and raises
 * ApiError(Unit). A success status decodes a Success body and returns its data. Each raise ends
 * the call, so only one outcome happens per invocation.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserRides
import io.ktor.http.Url
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.raise.Raise
import io.ktor.util.reflect.typeInfoImpl
import arrow.core.nonFatalOrThrow

/**
 * Performs the user rides request and decodes the backend response, failing the collector
 * on unaccepted status codes, API failures and unreadable bodies.
 */
class RideEndpointsGetUserRidesInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: (HttpRequestBuilder) -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> UserRides {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): UserRides {
        // bind raises any error from requestHttpResponse into the collector, so the lines below
        // run only once a response exists.
        val response = with(collector) { client.requestHttpResponse(url, block).bind() }
        val status = response.status

        if (!status.isSuccess()) {
            // For example, with acceptedErrorCodes [404], a 404 response goes on to failure
            // decoding, while a 500 response raises here.
            if (!acceptedErrorCodes.contains(status.value)) {
                collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    )
                )
            }

            // The failure body is decoded only to check its shape; its contents are discarded, and
            // the raised ApiError always carries Unit.
            try {
                val type = typeOf<BackendResponse.Failure<Unit, UserRides>>()
                (response.call.body(typeInfoImpl(type.javaType, BackendResponse.Failure::class, type))
                    as BackendResponse.Failure<Unit, UserRides>).let {
                    collector.raise(BackendClientError.ApiError(Unit))
                }
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables, so only non-fatal decoding errors
                // become a BackendError that carries the cause and the status.
                collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }

        try {
            val type = typeOf<BackendResponse.Success<Unit, UserRides>>()
            (response.call.body(typeInfoImpl(type.javaType, BackendResponse.Success::class, type))
                as BackendResponse.Success<Unit, UserRides>).also {
                // A Success body whose data is null still fails, with a BackendError that names
                // the missing data section.
                return it.data ?: collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"
                    )
                )
            }
        } catch (e: Throwable) {
            collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
}
