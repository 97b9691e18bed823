/*
 * Performs one backend request and maps its HTTP response to a RentalFlowStartResponse or a raised
 * BackendClientError. A 2xx status decodes a success envelope and returns its data. A non-success
 * status listed in acceptedErrorCodes decodes a failure envelope and raises ApiError. Other
 * statuses, and bodies that fail to decode, raise BackendError with the status. Callers invoke the
 * class as a suspend function inside a Raise scope.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.RentalFlowStartResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * @param acceptedErrorCodes -
 * List of HTTP status codes that are accepted as failures.
 *
 * When a HTTP status code is not accepted, it is
 * raised as a BackendClientError.BackendError with that
 * status code.
 */
class RentalBookingEndpointsEditRentalInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalFlowStartResponse {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): RentalFlowStartResponse {
        with(raise) {
            // A failed request is raised through bind with the client's own error, before any
            // status is checked.
            val response: HttpResponse = client.requestHttpResponse(url, block).bind()
            val httpStatus: HttpStatusCode = response.status
            when {
                httpStatus.isSuccess() -> {
                    try {
                        // Null data in a 2xx body counts as a backend fault rather than an empty
                        // result.
                        return response.body<BackendResponse.Success<Unit, RentalFlowStartResponse>>().data
                            ?: raise(BackendClientError.BackendError(
                                httpStatusCode = httpStatus,
                                message = "Missing required data section in backend success response",
                            ))
                    } catch (error: Throwable) {
                        // Fatal throwables (including raised errors) pass through untouched
                        if (NonFatal(error)) {
                            raise(BackendClientError.BackendError(
                                cause = error,
                                httpStatusCode = httpStatus,
                            ))
                        }
                        throw error
                    }
                }
                // With acceptedErrorCodes [400, 404], a 404 falls through to failure decoding,
                // while a 500 is raised here.
                httpStatus.value !in acceptedErrorCodes -> {
                    raise(BackendClientError.BackendError(
                        httpStatusCode = httpStatus,
                        message = "Not accepted http status code",
                    ))
                }
            }
            // Reached only for an accepted non-success status, because both branches above leave
            // by return or raise.
            try {
                // Decoding checks that the body has the failure shape; its data is dropped, and
                // ApiError carries Unit.
                response.body<BackendResponse.Failure<Unit, RentalFlowStartResponse>>().data
                raise(BackendClientError.ApiError(data = Unit))
            } catch (error: Throwable) {
                // The ApiError raised just above also lands here and is rethrown, so only decode
                // failures become BackendError.
                if (NonFatal(error)) {
                    raise(BackendClientError.BackendError(
                        cause = error,
                        httpStatusCode = httpStatus,
                    ))
                }
                throw error
            }
        }
    }
}
