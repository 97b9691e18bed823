/*
 * Loads a rental ad's pictures within an Arrow Raise scope, yielding the decoded data or raising a
 * BackendClientError. The HTTP status chooses the outcome: 2xx is read as a Success envelope, a
 * code in acceptedErrorCodes is read as a Failure envelope and raised as ApiError, and any other
 * code raises a BackendError before the body is touched.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPictures
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

// Performs the request and decodes the body, raising a BackendClientError for any failure.
class RentalAdEndpointsGetRentalAdEditPicturesInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdEditPictures {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalAdEditPictures {
        return with(scope) {
            // A failed request is raised through bind as the client's own error, skipping all
            // status handling below.
            val httpResponse = client.requestHttpResponse(url = url, block = block).bind()
            val statusCode = httpResponse.status
            // Success means 200 to 299; for example, 409 with acceptedErrorCodes [409] reaches the
            // Failure decoding, but 503 with that list is raised as a BackendError here.
            if (!statusCode.isSuccess()) {
                if (statusCode.value !in acceptedErrorCodes) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = statusCode,
                            message = "Not accepted http status code"
                        )
                    )
                }

                // Non-fatal failures caught here are raised as a BackendError with the status code;
                // every other throwable propagates unchanged.
                try {
                    val response = httpResponse.body<BackendResponse.Failure<Unit, RentalAdEditPictures>>()
                    raise(BackendClientError.ApiError(response.data))
                } catch (t: Throwable) {
                    if (NonFatal(t)) {
                        raise(BackendClientError.BackendError(cause = t, httpStatusCode = statusCode))
                    }
                    // raise is implemented by throwing a throwable that NonFatal counts as fatal,
                    // so this rethrow is what lets the ApiError from the line above reach the
                    // caller unchanged.
                    throw t
                }
            }

            try {
                val response = httpResponse.body<BackendResponse.Success<Unit, RentalAdEditPictures>>()
                // The try expression is the returned value, and a missing data section in a
                // Success envelope is raised as an error.
                response.data ?: raise(
                    BackendClientError.BackendError(
                        message = "Missing required data section in backend success response",
                        httpStatusCode = statusCode
                    )
                )
            } catch (t: Throwable) {
                if (NonFatal(t)) {
                    raise(BackendClientError.BackendError(cause = t, httpStatusCode = statusCode))
                }
                throw t
            }
        }
    }
}
