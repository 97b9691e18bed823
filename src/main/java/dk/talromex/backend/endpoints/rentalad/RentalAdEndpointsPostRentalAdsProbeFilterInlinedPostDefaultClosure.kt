/*
 * Turns one probe-filter HTTP call into RentalAdsProbeFilters, or raises a
 * BackendClientError<Unit> into the caller's Raise scope. It requests through the client, raises a
 * BackendError for rejected non-2xx statuses, and raises ApiError(Unit) for accepted error
 * statuses whose failure body parses. For 2xx statuses it decodes and returns the success data.
 * The error channel is Unit, so an API failure carries no detail. Non-fatal decoding exceptions
 * become a BackendError with the cause and the status.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdsProbeFilters
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalAdEndpointsPostRentalAdsProbeFilterInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdsProbeFilters {

    override suspend fun invoke(
        scope: Raise<BackendClientError<Unit>>
    ): RentalAdsProbeFilters {
        with(scope) {
            // bind raises the request's error into scope, so nothing below runs when the request
            // itself fails.
            val response = client.requestHttpResponse(url, block).bind()

            val status = response.status

            if (!status.isSuccess()) {
                // With acceptedErrorCodes = [400], a 500 raises "Not accepted http status code",
                // while a 400 goes on to decode the failure body.
                if (!acceptedErrorCodes.contains(status.value)) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Not accepted http status code"
                        )
                    )
                }

                try {
                    // The decode still matters: an unparseable failure body becomes a BackendError
                    // through the catch rather than an ApiError.
                    val failure = response
                        .body<BackendResponse.Failure<Unit, RentalAdsProbeFilters>>()
                    // Reading data has no effect on the result, because ApiError always carries
                    // Unit here.
                    failure.data
                    raise(BackendClientError.ApiError(Unit))
                } catch (cause: Throwable) {
                    // Fatal throwables, including the raise signal itself, propagate unchanged
                    if (NonFatal(cause)) {
                        raise(BackendClientError.BackendError(cause = cause, httpStatusCode = status))
                    }
                    throw cause
                }
            }

            // Reached only for 2xx statuses, because every path through the failure block raises
            // or throws.
            try {
                val success = response
                    .body<BackendResponse.Success<Unit, RentalAdsProbeFilters>>()
                // Null success data raises rather than returning.
                return success.data ?: raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"
                    )
                )
            } catch (cause: Throwable) {
                if (NonFatal(cause)) {
                    raise(BackendClientError.BackendError(cause = cause, httpStatusCode = status))
                }
                throw cause
            }
        }
    }
}
