/*
 * Turns one backend HTTP call into a RentalAdKeylessActionSuccess, or raises a BackendClientError
 * into the caller's Raise scope. It sends the request through the client, then branches on the
 * status. A non-2xx status that is not in acceptedErrorCodes raises a BackendError. An accepted
 * error status decodes a Failure body and raises ApiError with its data. A 2xx status decodes a
 * Success body and returns its data. Any non-fatal decoding exception becomes a BackendError that
 * carries the cause and the status.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Implements the suspend function type directly, so an instance can be passed wherever a
 * Raise-taking lambda of this shape is expected; acceptedErrorCodes holds raw integer status
 * values.
 */
class RentalAdEndpointsPostRentalAdKeylessActionInlinedPostClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<RentalAdKeylessActionError>>) -> RentalAdKeylessActionSuccess {

    override suspend fun invoke(
        scope: Raise<BackendClientError<RentalAdKeylessActionError>>
    ): RentalAdKeylessActionSuccess {
        with(scope) {
            // bind raises the request's error into scope, so a failed request ends here before any
            // status is read.
            val response = client.requestHttpResponse(url, block).bind()

            val status = response.status

            if (!status.isSuccess()) {
                // With acceptedErrorCodes = [409], a 404 raises "Not accepted http status code",
                // while a 409 goes on to parse the failure body.
                if (!acceptedErrorCodes.contains(status.value)) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Not accepted http status code"
                        )
                    )
                }

                try {
                    val failure = response
                        .body<BackendResponse.Failure<RentalAdKeylessActionError, RentalAdKeylessActionSuccess>>()
                    // A decoded failure body without data is still reported as a BackendError
                    // rather than an ApiError.
                    val data = failure.data
                    raise(
                        if (data != null) {
                            BackendClientError.ApiError(data)
                        } else {
                            BackendClientError.BackendError(
                                httpStatusCode = status,
                                message = "Missing required data section in backend failure response"
                            )
                        }
                    )
                } catch (cause: Throwable) {
                    // Fatal throwables, including the raise signal itself, propagate unchanged
                    if (NonFatal(cause)) {
                        // A failure body that cannot be decoded as the Failure type ends up here
                        // as a BackendError with the original status.
                        raise(BackendClientError.BackendError(cause = cause, httpStatusCode = status))
                    }
                    throw cause
                }
            }

            // Reached only for 2xx statuses, because every path through the failure block raises
            // or throws.
            try {
                val success = response
                    .body<BackendResponse.Success<RentalAdKeylessActionError, RentalAdKeylessActionSuccess>>()
                // A success body whose data is null raises instead of returning.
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
