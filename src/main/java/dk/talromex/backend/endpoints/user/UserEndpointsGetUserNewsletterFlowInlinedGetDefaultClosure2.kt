package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

/**
 * Handles errors of the user newsletter flow request: triggers the unauthorized or
 * no-connection handling where it applies and logs backend errors.
 */
class UserEndpointsGetUserNewsletterFlowInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        // An ApiError carries failure data decoded from the body, so it triggers no handler and no
        // log.
        when (e) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                // Unauthorized is checked first, so at most one handler runs. Every BackendError
                // is logged afterwards.
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (e.cause is ConnectException) {
                    client.handleNoConnection()
                }
                client.logger.logException(BackendErrorException(e))
            }
        }
    }
}
