/*
 * Runs a request through the backend client and maps the response envelope to Unit or to a raised
 * BackendClientError for request failures, rejected statuses and undecodable bodies.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.raise.Raise
import arrow.core.raise.catch
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the request and decodes the backend response envelope, raising a [BackendClientError]
 * for unaccepted status codes, API failures and decoding errors.
 */
class RentalAdEndpointsPostRentalAdEditDeliveryFeedbackInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>) {
        with(scope) {
            // bind raises the client's own error if the request failed, so a response always
            // exists below.
            val response = client.requestHttpResponse(url, block).bind()
            val status = response.status
            if (!status.isSuccess()) {
                // A non-2xx status outside acceptedErrorCodes, such as 500 when the list holds
                // only 404, is raised without reading the body.
                if (status.value !in acceptedErrorCodes) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Not accepted http status code"
                        )
                    )
                }
                catch({
                    // An accepted non-2xx body is decoded as a failure envelope and raised as
                    // ApiError. Every path in this branch raises, so the success decode below runs
                    // only for 2xx.
                    val failureResponse = response.body<BackendResponse.Failure<Unit, Unit>>()
                    raise(BackendClientError.ApiError(failureResponse.data))
                }) { e ->
                    raise(BackendClientError.BackendError(e, status))
                }
            }
            catch({
                // The data is discarded because the result is Unit, but a body that fails to
                // decode still raises a BackendError carrying the exception and status.
                response.body<BackendResponse.Success<Unit, Unit>>().data
            }) { e ->
                raise(BackendClientError.BackendError(e, status))
            }
        }
    }
}
