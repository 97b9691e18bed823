/*
 * Sends the configured request and turns the reply into a UserSearchRental or a raised
 * BackendClientError. A 2xx reply must decode to a success envelope with non-null data. A non-2xx
 * reply is raised as an ApiError holding the failure envelope's data when its code is in
 * acceptedErrorCodes, and as a BackendError when it is not. Decoding exceptions become a
 * BackendError tagged with the status.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserSearchRental
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalAdEndpointsGetUserSearchRentalInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> UserSearchRental {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): UserSearchRental = with(scope) {
        // bind raises request-level errors before the try, so the catch below handles only
        // response processing.
        val response = client.requestHttpResponse(
            url = url,
            block = block,
        ).bind()
        val status = response.status
        try {
            when (status.isSuccess()) {
                true -> {
                    val result = response.body<BackendResponse.Success<Unit, UserSearchRental>>()
                    // An empty data section on success counts as a backend failure, not a valid
                    // result.
                    result.data ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Missing required data section in backend success response",
                        )
                    )
                }
                else -> {
                    // For example, a 409 with acceptedErrorCodes [409] reads the failure body,
                    // while a 503 that is not listed raises here.
                    if (!acceptedErrorCodes.contains(status.value)) {
                        raise(
                            BackendClientError.BackendError(
                                httpStatusCode = status,
                                message = "Not accepted http status code",
                            )
                        )
                    }
                    val failureBody = response
                        .body<BackendResponse.Failure<Unit, UserSearchRental>>()

                    raise(BackendClientError.ApiError(failureBody.data))
                }
            }
        } catch (t: Throwable) {
            // Non-fatal failures while reading the body are reported as backend errors
            if (NonFatal(t)) {
                raise(BackendClientError.BackendError(t, status))
            }
            // Errors from raise travel as a CancellationException, which NonFatal treats as fatal,
            // so they leave through this rethrow and are not rewrapped.
            throw t
        }
    }
}
