/*
 * Fetches RideEditDetails with one backend GET, returning the decoded data or raising a
 * BackendClientError on the Raise passed in. A failed request, a status outside both the 2xx range
 * and acceptedErrorCodes, a parseable accepted error body, an unparseable body and a missing data
 * section each end in a raise. Every exit other than a returned value is therefore a raise, and no
 * exception from decoding leaks to the caller.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideEditDetails
import io.ktor.http.Url
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import arrow.core.raise.Raise
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import io.ktor.util.reflect.typeInfoImpl

class RideEndpointsGetRideEditDetailsInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: (HttpRequestBuilder) -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<in BackendClientError<Unit>>) -> RideEditDetails {

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Raise<in BackendClientError<Unit>>): RideEditDetails {
        // A request error is raised here through bind, and the status check below is skipped.
        val response = with(collector) { client.requestHttpResponse(url, block).bind() }
        val status = response.status
        if (!status.isSuccess()) {
            // Any non-2xx status missing from acceptedErrorCodes ends here. An empty list
            // therefore makes every non-2xx reply a backend error.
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
                val type = typeOf<BackendResponse.Failure<Unit, RideEditDetails>>()
                // typeInfoImpl combines the Java type, the raw class and the KType into the Ktor
                // type info that the body call needs for the generic envelope.
                call.body(
                    typeInfoImpl(type.javaType, BackendResponse.Failure::class, type)
                ) as BackendResponse.Failure<Unit, RideEditDetails>
                // The raise ends invoke, since its control exception is rethrown by
                // nonFatalOrThrow in the catch below.
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
        return try {
            val call = response.call
            val type = typeOf<BackendResponse.Success<Unit, RideEditDetails>>()
            // The success envelope is decoded with its type arguments intact, so its data field is
            // typed as RideEditDetails.
            val success = call.body(
                typeInfoImpl(type.javaType, BackendResponse.Success::class, type)
            ) as BackendResponse.Success<Unit, RideEditDetails>
            success.data ?: collector.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response",
                )
            )
        } catch (e: Throwable) {
            // Any non-fatal exception from decoding is wrapped as a BackendError with the response
            // status.
            collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
}
