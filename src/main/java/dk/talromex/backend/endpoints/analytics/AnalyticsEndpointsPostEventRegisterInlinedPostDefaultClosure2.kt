/*
 * Reacts to a failed request's error as a side effect: API errors are left alone, while backend
 * errors trigger the client's unauthorized or no-connection handling and are then logged.
 */
package dk.talromex.backend.endpoints.analytics

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class AnalyticsEndpointsPostEventRegisterInlinedPostDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                // A 401 takes precedence over a connection failure, and every backend error is
                // logged whichever branch runs.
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
