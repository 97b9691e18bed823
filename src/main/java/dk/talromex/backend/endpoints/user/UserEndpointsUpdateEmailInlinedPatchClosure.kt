/*
 * Runs the update email PATCH inside an Arrow Raise scope and returns the decoded
 * UserUpdateResponse, raising a BackendClientError for every other outcome. It first binds the raw
 * response. Non-2xx codes outside acceptedErrorCodes are rejected, accepted error codes are
 * decoded as a Failure envelope, and 2xx bodies are decoded as a Success envelope.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.raise.Raise
import arrow.core.raise.catch
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserUpdateError
import dk.talromex.backend.model.domain.users.UserUpdateResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the update email request and raises any backend or api error.
 */
class UserEndpointsUpdateEmailInlinedPatchClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<UserUpdateError>>) -> UserUpdateResponse {

    override suspend fun invoke(errorScope: Raise<BackendClientError<UserUpdateError>>): UserUpdateResponse =
        with(errorScope) {
            // An error from the request itself is raised through errorScope by bind(), so the
            // steps below only see a real response.
            val response = client.requestHttpResponse(url, block).bind()

            val statusCode = response.status
            if (!statusCode.isSuccess()) {
                // Example: with acceptedErrorCodes [400], a 401 raises a BackendError here, while
                // a 400 goes on to decode the failure body.
                if (statusCode.value !in acceptedErrorCodes) {
                    // Backend error with unexpected status code
                    raise(BackendClientError.BackendError(httpStatusCode = statusCode, message = "Not accepted http status code"))
                }

                // Backend api error
                catch({
                    val failure = response.body<BackendResponse.Failure<UserUpdateError, UserUpdateResponse>>()
                    val error = failure.data
                    // An ApiError is raised only when the failure envelope carries data; a null
                    // data section becomes a BackendError with the status code.
                    raise(
                        if (error != null) {
                            BackendClientError.ApiError(error)
                        } else {
                            // Backend error because the api error was not set
                            BackendClientError.BackendError(
                                httpStatusCode = statusCode,
                                message = "Missing required data section in backend failure response"
                            )
                        }
                    )
                }) { e ->
                    raise(BackendClientError.BackendError(cause = e, httpStatusCode = statusCode))
                }
            }

            catch({
                // A null data section here is an error because invoke must return a
                // UserUpdateResponse; exceptions from decoding also become a BackendError carrying
                // the cause and status code.
                val successResponse = response.body<BackendResponse.Success<UserUpdateError, UserUpdateResponse>>()
                // Success
                successResponse.data ?: raise(
                    BackendClientError.BackendError(
                        httpStatusCode = statusCode,
                        message = "Missing required data section in backend success response"
                    )
                )
            }) { e ->
                raise(BackendClientError.BackendError(cause = e, httpStatusCode = statusCode))
            }
        }
}
