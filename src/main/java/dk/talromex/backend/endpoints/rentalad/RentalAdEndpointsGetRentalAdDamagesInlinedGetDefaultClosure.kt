/*
 * Fetches rental ad damages inside an Arrow Raise scope, so each outcome is either a
 * RentalAdDamages value or a raised BackendClientError. The request goes through the shared
 * BackendClient. A 2xx status is decoded as a success envelope; any other status is first checked
 * against acceptedErrorCodes and then decoded as a failure envelope.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdDamages
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

// Performs the rental ad damages request and raises a BackendClientError when it fails.
class RentalAdEndpointsGetRentalAdDamagesInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdDamages {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalAdDamages {
        return with(scope) {
            // bind() raises the request's own error, so no status check or body decoding runs when
            // the call itself fails.
            val response = client.requestHttpResponse(url, block).bind()
            val status = response.status
            if (status.isSuccess()) {
                try {
                    // Only a 2xx with non-null data returns a value; a null data field raises
                    // BackendError carrying that success status, e.g. 200.
                    response.body<BackendResponse.Success<Unit, RentalAdDamages>>().data
                        ?: raise(
                            BackendClientError.BackendError(
                                httpStatusCode = status,
                                message = "Missing required data section in backend success response"
                            )
                        )
                } catch (t: Throwable) {
                    // Only non-fatal failures become BackendError; anything
                    // else, including cancellation, is rethrown unchanged.
                    if (NonFatal(t)) {
                        raise(BackendClientError.BackendError(t, status))
                    }
                    throw t
                }
            } else {
                // With acceptedErrorCodes = [400, 422], a 404 raises here while a 422 goes on to
                // parse the failure body; an empty list makes every non-2xx status raise here.
                if (status.value !in acceptedErrorCodes) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Not accepted http status code"
                        )
                    )
                }
                try {
                    val failureResponse = response.body<BackendResponse.Failure<Unit, RentalAdDamages>>()
                    // An accepted status always ends as ApiError with the failure body's data, so
                    // this branch never returns normally.
                    raise(
                        BackendClientError.ApiError(failureResponse.data)
                    )
                } catch (t: Throwable) {
                    // Parsing errors of the failure body are wrapped with the original status; the
                    // raise above is not caught as a non-fatal failure.
                    if (NonFatal(t)) {
                        raise(BackendClientError.BackendError(t, status))
                    }
                    throw t
                }
            }
        }
    }
}
