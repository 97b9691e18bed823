/*
 * Runs one HTTP request through the client and turns the response into a RentalAdsListYourCar or a
 * raised BackendClientError. A success status decodes a success envelope whose data must be
 * present. Any other status becomes an ApiError carrying the failure envelope's data, but only
 * when it is in acceptedErrorCodes; otherwise it becomes a BackendError. Failures while decoding
 * are caught and re-raised as BackendError with the status.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalAdEndpointsGetRentalAdsListYourCarInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdsListYourCar {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalAdsListYourCar = with(scope) {
        // Request failures are raised by bind before the try block, so they keep their own error
        // and never reach the catch below.
        val response = client.requestHttpResponse(
            url = url,
            block = block,
        ).bind()
        val status = response.status
        try {
            when (status.isSuccess()) {
                true -> {
                    val result = response.body<BackendResponse.Success<Unit, RentalAdsListYourCar>>()
                    // A 2xx response with null data is raised as a BackendError instead of being
                    // returned.
                    result.data ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Missing required data section in backend success response",
                        )
                    )
                }
                else -> {
                    // For example, a 404 with acceptedErrorCodes [404] goes on to decode the
                    // failure body, while a 500 that is not listed stops here.
                    if (!acceptedErrorCodes.contains(status.value)) {
                        raise(
                            BackendClientError.BackendError(
                                httpStatusCode = status,
                                message = "Not accepted http status code",
                            )
                        )
                    }
                    val failureBody = response
                        .body<BackendResponse.Failure<Unit, RentalAdsListYourCar>>()

                    raise(BackendClientError.ApiError(failureBody.data))
                }
            }
        } catch (t: Throwable) {
            // Non-fatal failures while reading the body are reported as backend errors
            if (NonFatal(t)) {
                raise(BackendClientError.BackendError(t, status))
            }
            // Arrow's raise exits by throwing a CancellationException, which NonFatal counts as
            // fatal, so errors raised inside the try are rethrown here unchanged.
            throw t
        }
    }
}
