/*
 * Applies client side effects for a raised BackendClientError. A BackendError whose status is 401
 * calls handleUnauthorized, one whose cause is a ConnectException calls handleNoConnection, and
 * each BackendError is then logged. An ApiError causes no action here.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

internal class BackendClientGetErrorHandler(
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
                // Because of the else, a 401 caused by a ConnectException reaches only
                // handleUnauthorized.
                client.handleUnauthorized()
            } else if (e.cause is ConnectException) {
                client.handleNoConnection()
            }

            client.logger.logException(BackendErrorException(e))
        }
    }
}
