/*
 * Sends a price suggestion request and turns the reply into a RidePriceSuggestion, or raises a
 * BackendClientError through the collector. Transport errors arrive through bind. A non-success
 * status outside acceptedErrorCodes raises a BackendError. An accepted failure status is decoded
 * as a failure envelope and raised as an ApiError. A success is decoded and its data returned.
 * Because every failure path raises, the method returns only with a decoded suggestion.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow

class RideEndpointsGetRidePriceSuggestionInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RidePriceSuggestion {

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): RidePriceSuggestion {
        val response = with(collector) { client.requestHttpResponse(url, block).bind() }
        if (!response.status.isSuccess()) {
            // For example, a 400 listed in acceptedErrorCodes moves on to failure decoding, while
            // an unlisted 500 raises here.
            if (response.status.value !in acceptedErrorCodes) {
                collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = response.status,
                        message = "Not accepted (http status code: ${response.status.value})",
                    ),
                )
            }
            // The API error raised here is inside the try as well, so it passes through toCause
            try {
                val type = typeOf<BackendResponse.Failure<Unit, RidePriceSuggestion>>()
                response.call
                    .body(typeInfoImpl(type.javaType, BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RidePriceSuggestion>
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables. Any other decoding error becomes a
                // BackendError carrying the response status.
                collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response.status))
            }
        }

        return try {
            val type = typeOf<BackendResponse.Success<Unit, RidePriceSuggestion>>()
            val successResponse = response.call
                .body(typeInfoImpl(type.javaType, BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RidePriceSuggestion>

            // A success envelope whose data is null still fails, because the return type needs a
            // non-null suggestion.
            successResponse.data ?: collector.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response.status,
                    message = "Missing required data section in backend success response",
                ),
            )
        } catch (e: Throwable) {
            // Decoding failures of the success envelope are reported with the response status, in
            // the same way as the failure path.
            collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response.status))
        }
    }
}
