/*
 * Performs one backend GET and turns the reply into RideDuplicateDetails, or raises a
 * BackendClientError through the Arrow Raise it is given. Transport errors, unaccepted statuses,
 * accepted error bodies, unreadable bodies and success bodies with no data each end in a raise, so
 * a returned value always comes from a decoded success envelope. Callers pass acceptedErrorCodes
 * to choose which non-2xx statuses count as API failures instead of backend faults.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import io.ktor.http.Url
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import arrow.core.raise.Raise
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import io.ktor.util.reflect.typeInfoImpl

class RideEndpointsGetRideDuplicateDetailsInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: (HttpRequestBuilder) -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<in BackendClientError<Unit>>) -> RideDuplicateDetails {

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Raise<in BackendClientError<Unit>>): RideDuplicateDetails {
        // bind inside with(collector) raises the request's own error straight out of invoke, so
        // nothing below runs on a transport failure.
        val response = with(collector) { client.requestHttpResponse(url, block).bind() }
        val status = response.status
        if (!status.isSuccess()) {
            // With acceptedErrorCodes [409], a 500 reply raises "Not accepted (http status code:
            // 500)", while a 409 reply goes on to decode a failure body.
            if (!acceptedErrorCodes.contains(status.value)) {
                collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})",
                    )
                )
            }
            // An accepted error code carries a failure body and is raised as an API error
            try {
                val call = response.call
                // typeOf keeps the full generic type, so the deserializer sees the Unit and
                // RideDuplicateDetails type arguments and not just the raw envelope class.
                val type = typeOf<BackendResponse.Failure<Unit, RideDuplicateDetails>>()
                call.body(
                    typeInfoImpl(type.javaType, BackendResponse.Failure::class, type)
                ) as BackendResponse.Failure<Unit, RideDuplicateDetails>
                // The decoded failure is discarded. It only has to parse, and the raised ApiError
                // always carries Unit.
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows cancellation exceptions, which Arrow's raise relies on,
                // so the ApiError raised above escapes this catch. Only real decoding failures
                // become a BackendError carrying the status.
                collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
        return try {
            val call = response.call
            val type = typeOf<BackendResponse.Success<Unit, RideDuplicateDetails>>()
            val success = call.body(
                typeInfoImpl(type.javaType, BackendResponse.Success::class, type)
            ) as BackendResponse.Success<Unit, RideDuplicateDetails>
            // A 2xx envelope whose data is null is treated as a backend fault, keeping the
            // non-null return type.
            success.data ?: collector.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response",
                )
            )
        } catch (e: Throwable) {
            collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
}
