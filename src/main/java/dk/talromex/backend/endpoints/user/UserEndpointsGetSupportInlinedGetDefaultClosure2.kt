/*
 * Reacts to a BackendClientError raised by the support request. ApiError cases are ignored, while
 * every BackendError may notify the client and is then logged.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class UserEndpointsGetSupportInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        return when (e) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                val status = e.httpStatusCode
                when {
                    // The branches are checked in order, so a 401 whose cause is also a
                    // ConnectException only calls handleUnauthorized. Other statuses and causes
                    // cause no reaction here, but they are still logged.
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
