/*
 * Sends one request and maps the response to a decoded success or a raised BackendClientError in
 * the given Raise scope. A failed transport result short-circuits through bind, and the status
 * then chooses the outcome. A 2xx status reads a success body, a code in acceptedErrorCodes reads
 * a failure body as ApiError, and any other code raises BackendError.
 */
package dk.talromex.backend.endpoints.analytics

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

public class AnalyticsEndpointsPostEventRegisterInlinedPostDefaultClosure5(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>) {
        with(scope) {
            // bind() raises the transport error out of this scope at once, so the try block
            // handles only the status and the body decoding.
            val response = client.requestHttpResponse(url, block).bind()
            val status = response.status
            try {
                when {
                    status.isSuccess() -> response.body<BackendResponse.Success<Unit, Unit>>().data
                    // Example: if acceptedErrorCodes is [400, 404], a 400 becomes ApiError with
                    // the decoded failure data, while a 503 goes to the else branch.
                    status.value in acceptedErrorCodes -> raise(
                        BackendClientError.ApiError(
                            response.body<BackendResponse.Failure<Unit, Unit>>().data
                        )
                    )
                    else -> raise(
                        BackendClientError.BackendError(
                            message = "Not accepted http status code",
                            httpStatusCode = status
                        )
                    )
                }
            } catch (throwable: Throwable) {
                // Fatal errors and cancellation (including raised errors) propagate unchanged
                if (NonFatal(throwable)) {
                    // A non-fatal throwable, such as a decoding failure, becomes BackendError with
                    // that cause and the response status.
                    raise(
                        BackendClientError.BackendError(
                            cause = throwable,
                            httpStatusCode = status
                        )
                    )
                } else {
                    throw throwable
                }
            }
        }
    }
}
