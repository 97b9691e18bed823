/*
 * Reacts to a BackendClientError. ApiError is ignored, while each BackendError may trigger one
 * client-wide handler and is then logged.
 */
package dk.talromex.backend.endpoints.analytics

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

public class AnalyticsEndpointsPostEventRegisterInlinedPostDefaultClosure4(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                // Only the first matching case runs, so a 401 whose cause is a ConnectException
                // calls handleUnauthorized alone.
                when {
                    e.httpStatusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    e.cause is ConnectException -> client.handleNoConnection()
                }
                // Logging happens for every BackendError, whether or not a handler ran.
                client.logger.logException(BackendErrorException(e))
            }
        }
    }
}
