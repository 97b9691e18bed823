/*
 * Reacts to a failed backend call. API errors are ignored, while backend errors can trigger
 * unauthorized or no-connection handling on the client and are always logged.
 */
package dk.talromex.screens.main

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException

import java.net.ConnectException

import io.ktor.http.HttpStatusCode

class UserTabApiScreenViewModelEndpointInlinedPostApiScreenEndpointClosure4(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                // Status is checked before cause, so a 401 caused by a ConnectException only
                // triggers unauthorized handling.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (error.cause is ConnectException) {
                    client.handleNoConnection()
                }
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
