/*
 * Fetches a UserApprovalConfiguration in a single backend call and reports each failure through
 * the Raise scope as a BackendClientError. The call result is bound before anything else. A
 * non-success status is either rejected outright or decoded into a failure envelope whose data
 * becomes an ApiError. A success status is decoded into an envelope that must hold data. Decoding
 * errors that are non-fatal become a BackendError with the response status.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserApprovalConfiguration
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class UserEndpointsGetUserApprovalConfigurationInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> UserApprovalConfiguration {

    /**
     * Nothing returns normally except the success data; each other outcome leaves through bind or
     * raise.
     */
    override suspend fun invoke(raiseScope: Raise<BackendClientError<Unit>>): UserApprovalConfiguration =
        with(raiseScope) {
            val response = client.requestHttpResponse(url, block).bind()
            val status = response.status
            if (!status.isSuccess()) {
                // Only codes listed in acceptedErrorCodes are assumed to carry a failure envelope.
                // For example, if the list is [409], a 409 is decoded, but a 503 raises "Not
                // accepted http status code".
                if (status.value !in acceptedErrorCodes) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Not accepted http status code",
                        )
                    )
                }
                try {
                    val failure = response.body<BackendResponse.Failure<Unit, UserApprovalConfiguration>>()
                    // This raise passes through the catch below as a fatal throwable under Arrow's
                    // NonFatal, so the ApiError reaches the caller unchanged.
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
                val success = response.body<BackendResponse.Success<Unit, UserApprovalConfiguration>>()
                // The Elvis turns a missing data section in a 2xx reply into a BackendError
                // instead of a null result.
                success.data ?: raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response",
                    )
                )
            } catch (exception: Throwable) {
                // Fatal throwables, including raise's own short-circuit, skip this branch and are
                // rethrown below.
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
