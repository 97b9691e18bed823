/*
 * Handles the error from a failed account-edit request. An ApiError returns with no side effects,
 * and a BackendError can trigger a client reaction and is always logged.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class UserEndpointsGetAccountEditInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
                return
            }
            is BackendClientError.BackendError -> {
                // At most one reaction runs. A 401 wins over a connection failure, and neither
                // runs for other errors.
                when {
                    error.httpStatusCode == HttpStatusCode.Unauthorized -> {
                        client.handleUnauthorized()
                    }
                    error.cause is ConnectException -> {
                        client.handleNoConnection()
                    }
                }
                // Every BackendError is logged here, whether or not a reaction ran.
                client.logger.logException(
                    BackendErrorException(error)
                )
            }
        }
    }
}
