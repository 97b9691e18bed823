/*
 * Fetches availability with one backend request and turns the response into a RentalAvailability
 * or a raised BackendClientError. On a 2xx status it decodes a success envelope and returns its
 * data. On a non-success status found in acceptedErrorCodes it decodes a failure envelope and
 * raises ApiError. Any other status, and any body that cannot be decoded, raises BackendError with
 * that status. The class is run as a suspend function within a Raise scope.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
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
class RentalBookingEndpointsGetRentalAdAvailabilityInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAvailability {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): RentalAvailability {
        with(raise) {
            // If the request itself fails, bind raises the client's error and no status is read.
            val response: HttpResponse = client.requestHttpResponse(url, block).bind()
            val httpStatus: HttpStatusCode = response.status
            when {
                httpStatus.isSuccess() -> {
                    try {
                        // A 2xx body with null data is a backend fault, not an empty availability.
                        return response.body<BackendResponse.Success<Unit, RentalAvailability>>().data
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
                // With acceptedErrorCodes [409], a 409 goes on to failure decoding, while a 503 is
                // raised here.
                httpStatus.value !in acceptedErrorCodes -> {
                    raise(BackendClientError.BackendError(
                        httpStatusCode = httpStatus,
                        message = "Not accepted http status code",
                    ))
                }
            }
            // Only an accepted non-success status gets here; the success branch always returns or
            // raises.
            try {
                // The decoded data is unused; decoding only checks that the body has the failure
                // shape before ApiError(Unit) is raised.
                response.body<BackendResponse.Failure<Unit, RentalAvailability>>().data
                raise(BackendClientError.ApiError(data = Unit))
            } catch (error: Throwable) {
                // The ApiError raised above is caught here and rethrown unchanged, so only decode
                // errors are wrapped as BackendError.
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
