/*
 * Sends one HTTP request through the client and maps its result to Unit or a raised
 * BackendClientError. A 2xx response has its body decoded as a success envelope. A non-2xx code
 * listed in acceptedErrorCodes has its failure envelope's data raised as ApiError. Unlisted codes
 * and bodies that fail to decode become a BackendError that carries the status code.
 */
package dk.talromex.backend.endpoints

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class ApiScreenEndpointsUploadPictureInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>) {
        with(raise) {
            val httpResponse = client.requestHttpResponse(url, block).invoke()
            val httpStatusCode = httpResponse.status

            if (!httpStatusCode.isSuccess()) {
                val code = httpStatusCode.value
                // Example: a 500 with acceptedErrorCodes [400] ends here as BackendError, while a
                // 400 continues to the failure-body decoding below.
                if (code !in acceptedErrorCodes) {
                    raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, message = "Not accepted http status code"))
                }

                try {
                    raise(BackendClientError.ApiError<Unit>(httpResponse.body<BackendResponse.Failure<Unit, Unit>>().data))
                } catch (e: Throwable) {
                    // Fatal throwables and the raise above are rethrown untouched
                    raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = httpStatusCode))
                }
            }

            // Only a success status gets this far, since each failure branch above finishes with a
            // raise, which returns Nothing.
            try {
                val response = httpResponse.body<BackendResponse.Success<Unit, Unit>>()
                response.data
            } catch (e: Throwable) {
                raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = httpStatusCode))
            }
        }
    }
}
