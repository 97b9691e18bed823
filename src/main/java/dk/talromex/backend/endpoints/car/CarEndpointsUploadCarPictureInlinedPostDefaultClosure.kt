/*
 * Runs an HTTP request through the backend client inside an Arrow Raise scope and turns the
 * response into an uploaded-picture result or a raised BackendClientError. A non-success status
 * not listed in acceptedErrorCodes raises a BackendError at once. A listed one is decoded as a
 * Failure body, and its data is raised as an ApiError. A success body must carry data. Any
 * decoding failure becomes a BackendError, except a CancellationException, which is rethrown.
 */
package dk.talromex.backend.endpoints.car

import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdPictureUploaded
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException

public class CarEndpointsUploadCarPictureInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdPictureUploaded {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalAdPictureUploaded = with(scope) {
        val response = client.requestHttpResponse(url, block).bind()
        val httpStatus = response.status

        if (!httpStatus.isSuccess()) {
            // For example, status 404 with acceptedErrorCodes [400] raises here, while with [404]
            // it falls through to decoding the error body.
            if (httpStatus.value !in acceptedErrorCodes) {
                raise(
                    BackendClientError
                        .BackendError(
                            httpStatusCode = httpStatus,
                            message = "Not accepted http status code"
                        )
                )
            }
            try {
                val error: BackendResponse.Failure<Unit, RentalAdPictureUploaded> = response.body()
                raise(BackendClientError.ApiError(error.data))
            } catch (t: Throwable) {
                // Arrow's raise works by throwing a CancellationException subtype, so the ApiError
                // raised above is rethrown here rather than wrapped.
                if (t.isRecoverableError()) {
                    raise(BackendClientError.BackendError(cause = t, httpStatusCode = httpStatus))
                } else {
                    throw t
                }
            }
        }

        // Handle success response
        try {
            val success: BackendResponse.Success<Unit, RentalAdPictureUploaded> = response.body()

            success.data ?: raise(
                BackendClientError.BackendError(
                    message = "Missing required data section in backend success response",
                    httpStatusCode = httpStatus
                )
            )
        } catch (t: Throwable) {
            if (t.isRecoverableError()) {
                raise(BackendClientError.BackendError(cause = t, httpStatusCode = httpStatus))
            } else {
                throw t
            }
        }
    }
}

/**
 * Everything but CancellationException counts as recoverable, so coroutine cancellation and Raise
 * short-circuits keep propagating.
 */
private fun Throwable.isRecoverableError(): Boolean = this !is CancellationException
