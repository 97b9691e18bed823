/*
 * Runs one HTTP request through the client and turns its response into either a Unit result or a
 * raised BackendClientError. For successful statuses, the body is decoded as a Success envelope.
 * For failing statuses listed in acceptedErrorCodes, the body is decoded as a Failure envelope and
 * raised as ApiError. Unlisted failing statuses are raised as BackendError without reading the
 * body. Decoding failures that NonFatal accepts become BackendError, carrying the cause and the
 * status.
 */
package dk.talromex.backend.endpoints.stream

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal class StreamEndpointsUploadStreamPictureInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    /**
     * Example: status 404 with acceptedErrorCodes [404] ends in ApiError. Status 500 with the same
     * list ends in BackendError with the fixed message. Status 200 returns the decoded Unit data.
     */
    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>) = with(raise) {
        val httpResponse = client.requestHttpResponse(url, block).invoke()

        val status = httpResponse.status

        if (!status.isSuccess()) {
            // Calling raise leaves the method, so an unlisted status never reaches body decoding.
            if (status.value !in acceptedErrorCodes) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code"
                    )
                )
            }
            // The raised ApiError is fatal for NonFatal and therefore rethrown
            try {
                val response: BackendResponse.Failure<Unit, Unit> = httpResponse.body()

                raise(BackendClientError.ApiError(response.data))
            } catch (e: Throwable) {
                // Only decoding problems reach this branch as NonFatal, and they are reported with
                // the original failing status.
                if (NonFatal(e)) {
                    raise(
                        BackendClientError.BackendError(
                            cause = e,
                            httpStatusCode = status
                        )
                    )
                } else {
                    throw e
                }
            }
        }

        try {
            val response: BackendResponse.Success<Unit, Unit> = httpResponse.body()

            response.data
        } catch (e: Throwable) {
            if (NonFatal(e)) {
                raise(
                    BackendClientError.BackendError(
                        cause = e,
                        httpStatusCode = status
                    )
                )
            } else {
                throw e
            }
        }
    }
}
