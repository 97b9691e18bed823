/*
 * Sends a request, then turns the response into a RentalBooking or raises a BackendClientError. A
 * successful status yields the data section of the success envelope. A failing status listed in
 * acceptedErrorCodes becomes an ApiError, and any other failing status becomes a BackendError. Any
 * exception thrown while decoding a body is reported as a BackendError carrying that status.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.Raise
import arrow.core.raise.catch
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalBooking
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x3(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalBooking {
    override suspend fun invoke(errors: Raise<BackendClientError<Unit>>): RentalBooking = with(errors) {
        // bind returns the response or raises the client's own error, so nothing below runs when
        // the request itself failed.
        val response = client.requestHttpResponse(url, block).bind()
        val status = response.status

        if (!status.isSuccess()) {
            // For example, with acceptedErrorCodes [422], a 422 response goes on to body decoding,
            // but a 500 is raised here.
            if (!acceptedErrorCodes.contains(status.value)) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})",
                    ),
                )
            }

            // Failures while reading the body are reported as backend errors
            catch({
                response.body<BackendResponse.Failure<Unit, RentalBooking>>()
                // The decoded failure body is discarded. Decoding only confirms it has the failure
                // shape before ApiError(Unit) is raised.
                raise(BackendClientError.ApiError(Unit))
            }) {
                raise(BackendClientError.BackendError(it, status))
            }
        } else {
            catch({
                // A success envelope whose data is null is treated as a broken response, not as an
                // empty booking.
                response.body<BackendResponse.Success<Unit, RentalBooking>>().data
                    ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Missing required data section in backend success response",
                        ),
                    )
            }) {
                raise(BackendClientError.BackendError(it, status))
            }
        }
    }
}
