package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import errors.toCause
import io.ktor.http.Url as RequestUrl
import io.ktor.http.isSuccess as isSuccessful
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import arrow.core.raise.Raise as ResultCollector
import io.ktor.util.reflect.typeInfoImpl as typeInfoOf
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RideEndpointsGetRidePriceSuggestionInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: RequestUrl,
    private val block: RequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (ResultCollector<BackendClientError<Unit>>) -> RidePriceSuggestion {

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: ResultCollector<BackendClientError<Unit>>): RidePriceSuggestion {
        // Only when the status is not successful is the body decoded as a failure payload, either
        // to raise an API error or to fail with the decode cause.
        val response = collector.execute(client.requestHttpResponse(url, block))
        if (!response.status.isSuccessful) {
            // Statuses outside acceptedErrorCodes fail at once with a backend error, so only
            // accepted codes get their body read as a failure payload.
            if (response.status.value !in acceptedErrorCodes) {
                collector.fail(
                    BackendClientError.BackendError(
                        httpStatusCode = response.status,
                        cause = "Not accepted (http status code: ${response.status.value})",
                    ),
                )
            }
            // The API error raised here is inside the try as well, so it passes through toCause
            try {
                val type = typeOf<BackendResponse.Failure<Unit, RidePriceSuggestion>>()
                response.bodyReader()
                    .read(typeInfoOf(type.javaType, BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RidePriceSuggestion>
                // Reached only after the failure body decodes; the failure data itself is
                // discarded, so the error carries Unit.
                collector.fail(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                collector.fail(BackendClientError.BackendError(toCause(e), response.status))
            }
        }

        // Success path: a decode error or a null data section both end in a backend error carrying
        // the response status.
        return try {
            val type = typeOf<BackendResponse.Success<Unit, RidePriceSuggestion>>()
            val successResponse = response.bodyReader()
                .read(typeInfoOf(type.javaType, BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RidePriceSuggestion>

            successResponse.data ?: collector.fail(
                BackendClientError.BackendError(
                    httpStatusCode = response.status,
                    cause = "Missing required data section in backend success response",
                ),
            )
        } catch (e: Throwable) {
            collector.fail(BackendClientError.BackendError(toCause(e), response.status))
        }
    }
}
