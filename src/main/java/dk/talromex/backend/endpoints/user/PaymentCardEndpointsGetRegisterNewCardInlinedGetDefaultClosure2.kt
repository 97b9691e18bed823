/*
 * Handles a failed register-new-card request: ApiError does nothing, while a BackendError may
 * trigger the client's unauthorized or no-connection handling and is always logged.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class PaymentCardEndpointsGetRegisterNewCardInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>): Unit = when (error) {
        is BackendClientError.ApiError -> {
            Unit
        }
        is BackendClientError.BackendError -> {
            val statusCode = error.httpStatusCode
            // At most one branch runs, and 401 is checked before the ConnectException cause.
            when {
                statusCode == HttpStatusCode.Unauthorized -> {
                    client.handleUnauthorized()
                }
                error.cause is ConnectException -> {
                    client.handleNoConnection()
                }
            }
            // Runs for every BackendError, including those handled above.
            client.logger.logException(BackendErrorException(error))
            Unit
        }
    }
}
