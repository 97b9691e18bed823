/*
 * Reacts to a raised BackendClientError with client side effects. A BackendError with status 401
 * calls handleUnauthorized, one caused by a ConnectException calls handleNoConnection, and every
 * BackendError is logged. An ApiError triggers nothing here.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

internal class BackendClientDeleteErrorHandler(
    private val client: BackendClient
){
    suspend operator fun invoke(e: BackendClientError<*>) = when (e) {
        is BackendClientError.ApiError<*> -> {
        }

        is BackendClientError.BackendError -> {
            /**
             * Additional handling of errors
             */
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                // The checks are exclusive, so at most one client handler runs for each error.
                client.handleUnauthorized()
            } else if (e.cause is ConnectException) {
                client.handleNoConnection()
            }

            client.logger.logException(BackendErrorException(e))
        }
    }
}
