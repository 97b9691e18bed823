/*
 * Sends one request through the client and turns its response into a UserRidesAll value or a
 * BackendClientError raised on the Raise scope the caller passes to invoke. Every non-success
 * status ends in a raise. A code outside acceptedErrorCodes gives a BackendError, and an accepted
 * code gives an ApiError once the body decodes as a failure envelope. A success response is
 * decoded as a success envelope whose data must be present.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserRidesAll
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfoImpl

class RideEndpointsGetUserRidesAllInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: (io.ktor.client.request.HttpRequestBuilder) -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> UserRidesAll {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): UserRidesAll {
        // bind returns the response or raises the request error through the collector, so nothing
        // below runs when the request itself fails.
        val response: HttpResponse = with(collector) { client.requestHttpResponse(url, block).bind() }
        val status = response.status
        if (!status.isSuccess()) {
            // For example, status 500 with acceptedErrorCodes [404] raises here, while 404 with
            // the same list falls through to the failure-body decode.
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
                val type = typeOf<BackendResponse.Failure<Unit, UserRidesAll>>()
                // The decoded value is discarded; decoding only checks the body's shape, and a
                // parse or cast failure is caught below.
                @Suppress("UNCHECKED_CAST")
                response.call.body(
                    typeInfoImpl(type.javaType, BackendResponse.Failure::class, type),
                ) as BackendResponse.Failure<Unit, UserRidesAll>
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (t: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables, among them the cancellation Arrow
                // uses to carry raise, so the ApiError from the try block is not rewritten as a
                // BackendError.
                collector.raise(BackendClientError.BackendError(t.nonFatalOrThrow(), status))
            }
        }
        return try {
            val type = typeOf<BackendResponse.Success<Unit, UserRidesAll>>()
            @Suppress("UNCHECKED_CAST")
            val result =
                response.call.body(
                    typeInfoImpl(type.javaType, BackendResponse.Success::class, type),
                ) as BackendResponse.Success<Unit, UserRidesAll>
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
            collector.raise(BackendClientError.BackendError(t.nonFatalOrThrow(), status))
        }
    }
}
