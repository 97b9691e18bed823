/*
 * Sends one request through BackendClient inside an Arrow Raise scope and either returns or raises
 * a BackendClientError<Unit>. Client errors pass through unchanged, and a 2xx response must decode
 * as a Success envelope. Other statuses become an ApiError or a BackendError as handled below, and
 * any undecodable body becomes a BackendError carrying the status.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalAdEndpointsUpdateRentalAdDamageInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>) {
        with(scope) {
            // bind raises the client's own error, so the status checks below only see real
            // responses.
            val response: HttpResponse = client.requestHttpResponse(url = url, block = block).bind()
            val status: HttpStatusCode = response.status
            if (status.isSuccess()) {
                try {
                    response.body<BackendResponse.Success<Unit, Unit>>().data
                    return
                } catch (exception: Throwable) {
                    if (!NonFatal(exception)) throw exception
                    raise(BackendClientError.BackendError(cause = exception, httpStatusCode = status))
                }
            }

            // Only accepted error codes carry an API error body
            if (status.value !in acceptedErrorCodes) {
                // With acceptedErrorCodes [400], a 404 stops here, while a 400 continues to decode
                // the Failure body.
                raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
            }

            try {
                // raise throws a CancellationException, which NonFatal counts as fatal, so the
                // catch rethrows it and the ApiError leaves unchanged.
                raise(BackendClientError.ApiError(response.body<BackendResponse.Failure<Unit, Unit>>().data))
            } catch (exception: Throwable) {
                if (!NonFatal(exception)) throw exception
                raise(BackendClientError.BackendError(cause = exception, httpStatusCode = status))
            }
        }
    }
}
