/*
 * Handles errors raised by the user approval configuration request. ApiError is left alone, while
 * a BackendError can trigger an unauthorized or no-connection reaction and is always logged.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class UserEndpointsGetUserApprovalConfigurationInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        return when (e) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                val status = e.httpStatusCode
                when {
                    // Only the first matching branch runs. A 401 takes priority over a
                    // ConnectException cause, and any other BackendError only gets logged.
                    status == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    e.cause is ConnectException -> client.handleNoConnection()
                }
                client.logger.logException(
                    exception = BackendErrorException(
                        error = e
                    )
                )
                Unit
            }
        }
    }
}
