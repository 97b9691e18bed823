/*
 * Runs a request through the backend client and maps the response envelope to a
 * RentalAdEditDeliveryRadius or to a raised BackendClientError for request failures, rejected
 * statuses, undecodable bodies and success responses without data.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.raise.Raise
import arrow.core.raise.catch
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the request and decodes the backend response envelope, raising a [BackendClientError]
 * for unaccepted status codes, API failures, decoding errors and a missing data section.
 */
class RentalAdEndpointsPostRentalAdEditDeliveryRadiusInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdEditDeliveryRadius {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalAdEditDeliveryRadius = with(scope) {
        // bind raises the client's own error if the request failed, so a response always exists
        // below.
        val response = client.requestHttpResponse(url, block).bind()
        val status = response.status
        if (!status.isSuccess()) {
            // Rejected non-2xx statuses are raised before the body is read, for example 503 when
            // acceptedErrorCodes holds only 400.
            if (status.value !in acceptedErrorCodes) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code"
                    )
                )
            }
            catch({
                // Accepted non-2xx bodies are decoded as a failure envelope and raised as
                // ApiError, and decoding exceptions become a BackendError with the status, so no
                // path leaves this branch.
                val failureResponse = response.body<BackendResponse.Failure<Unit, RentalAdEditDeliveryRadius>>()
                raise(BackendClientError.ApiError(failureResponse.data))
            }) { e ->
                raise(BackendClientError.BackendError(e, status))
            }
        }
        catch({
            // A 2xx body whose data is null raises a BackendError with a message. This differs
            // from the cause-carrying BackendError raised when the body fails to decode.
            response.body<BackendResponse.Success<Unit, RentalAdEditDeliveryRadius>>().data ?: raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        }) { e ->
            raise(BackendClientError.BackendError(e, status))
        }
    }
}
