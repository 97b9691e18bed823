/*
 * Handles a post-message error only through side effects on the client. API errors are ignored and
 * backend errors are logged, but a 401 status first triggers the client's unauthorized handling.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure
import io.ktor.http.HttpStatusCode

class RideEndpointsPostMessageToRideDriverInlinedPostClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<PostMessageFailure>) -> Unit {

    override suspend fun invoke(error: BackendClientError<PostMessageFailure>) {
        when (error) {
            is BackendClientError.ApiError -> {}
            is BackendClientError.BackendError -> {
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(error)
            }
        }
    }
}
