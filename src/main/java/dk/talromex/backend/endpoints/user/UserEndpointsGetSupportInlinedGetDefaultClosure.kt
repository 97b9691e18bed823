/*
 * Runs one backend request and turns its HTTP response into a Support value, or raises a
 * BackendClientError. The request result is bound first. A non-2xx status is then checked against
 * the accepted codes and decoded as a failure envelope. A 2xx response is decoded as a success
 * envelope whose data must be present. Non-fatal decoding failures are raised as a BackendError
 * that carries the status.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.Support
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class UserEndpointsGetSupportInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Support {

    /**
     * Bind and raise leave invoke through the Raise scope instead of returning, so every path
     * either yields the success data or raises.
     */
    override suspend fun invoke(raiseScope: Raise<BackendClientError<Unit>>): Support = with(raiseScope) {
        val response = client.requestHttpResponse(url, block).bind()
        val status = response.status
        if (!status.isSuccess()) {
            // For example, with acceptedErrorCodes of [400, 404], a 404 goes on to read the
            // failure body, while a 500 is raised here without the body being read.
            if (status.value !in acceptedErrorCodes) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code",
                    )
                )
            }
            try {
                val failure = response.body<BackendResponse.Failure<Unit, Support>>()
                // The raise inside this try still propagates. Arrow's NonFatal does not count
                // raise's cancellation as non-fatal, so the catch rethrows it.
                raise(BackendClientError.ApiError(failure.data))
            } catch (exception: Throwable) {
                // Non-fatal failures while reading the body are reported as backend errors
                if (NonFatal(exception)) {
                    raise(
                        BackendClientError.BackendError(
                            cause = exception,
                            httpStatusCode = status,
                        )
                    )
                }

                throw exception
            }
        }
        try {
            val success = response.body<BackendResponse.Success<Unit, Support>>()
            // A 2xx response whose envelope has null data counts as an error and is not returned.
            success.data ?: raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response",
                )
            )
        } catch (exception: Throwable) {
            if (NonFatal(exception)) {
                raise(
                    BackendClientError.BackendError(
                        cause = exception,
                        httpStatusCode = status,
                    )
                )
            }

            throw exception
        }
    }
}
