/*
 * Loads RentalConditionPhotos for a URL and signals every failure through an Arrow Raise rather
 * than returning it. A response has to pass the status check before its body is decoded, as a
 * success envelope for 2xx or a failure envelope otherwise. Decoded failure data becomes an
 * ApiError, and rejected statuses, null data and decoding exceptions become BackendError values.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalConditionPhotos
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import arrow.core.NonFatal

/**
 * Performs the rental condition photos request and decodes the backend response, raising a
 * [BackendClientError] when the status code is not accepted or the response cannot be used.
 */
class RentalBookingEndpointsGetRentalConditionPhotosInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalConditionPhotos {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): RentalConditionPhotos {
        // A failed request is raised by bind through the same raise, so this returns only with a
        // response in hand.
        val response = with(raise) { client.requestHttpResponse(url, block).bind() }
    
        // For example, 403 passes only if acceptedErrorCodes contains 403, while any status from
        // 200 to 299 always passes.
        val isAccepted = response.status.isSuccess() || response.status.value in acceptedErrorCodes
        if (!isAccepted) {
            raise.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response.status,
                    message = "Not accepted http status code"
                )
            )
        }
    
        try {
            if (response.status.isSuccess()) {
                val apiResponse = response.body<BackendResponse.Success<Unit, RentalConditionPhotos>>()
                val data = apiResponse.data
                if (data != null) {
                    // This is the only normal exit, and a success envelope without data falls
                    // through to the raise below.
                    return data
                } else {
                    raise.raise(
                        BackendClientError.BackendError(
                            httpStatusCode = response.status,
                            message = "Missing required data section in backend success response",
                        )
                    )
                }
            } else {
                val apiError: BackendResponse.Failure<Unit, RentalConditionPhotos> = response.body()
                raise.raise(BackendClientError.ApiError(apiError.data))
            }
        } catch (cause: Throwable) {
            // Errors raised above are rethrown here; only recoverable failures become backend errors
            if (NonFatal(cause)) {
                // A body that cannot be decoded as the expected envelope is reported here with its
                // exception.
                raise.raise(
                    BackendClientError.BackendError(
                        cause = cause,
                        httpStatusCode = response.status
                    )
                )
            } else {
                throw cause
            }
        }
    }
}
