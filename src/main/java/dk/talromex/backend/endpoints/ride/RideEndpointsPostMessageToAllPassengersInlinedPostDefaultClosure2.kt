/*
 * Reacts to an error from posting a message to all passengers. An ApiError carrying a
 * PostMessageFailure needs no action here. A BackendError is logged through the client, and an
 * Unauthorized status is first passed to client.handleUnauthorized before logging.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure
import io.ktor.http.HttpStatusCode

class RideEndpointsPostMessageToAllPassengersInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<PostMessageFailure>) -> Unit {

    override suspend fun invoke(e: BackendClientError<PostMessageFailure>) {
        when (e) {
            is BackendClientError.ApiError -> {}
            is BackendClientError.BackendError -> {
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                client.logBackendError(e)
            }
        }
    }
}
