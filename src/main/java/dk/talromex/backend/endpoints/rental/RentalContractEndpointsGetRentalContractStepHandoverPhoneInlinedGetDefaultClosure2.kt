/*
 * Reacts to a failed request by the kind of error. An ApiError is ignored. A BackendError may call
 * the client's unauthorized or no-connection handling and is then logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles an error of the handover phone step request: triggers the unauthorized or
 * no-connection handling and logs backend errors.
 */
class RentalContractEndpointsGetRentalContractStepHandoverPhoneInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> when (error.httpStatusCode) {
                // Status 401 is checked before the cause, so handleUnauthorized runs even when the
                // cause is a ConnectException.
                HttpStatusCode.Unauthorized -> {
                    client.handleUnauthorized()
                }
                else -> {
                    when (error.cause) {
                        is ConnectException -> {
                            client.handleNoConnection()
                        }
                        else -> Unit
                    }
                }
            }.also {
                // also hangs on the inner when, so every BackendError is logged after whichever
                // branch ran, the 401 branch included.
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
