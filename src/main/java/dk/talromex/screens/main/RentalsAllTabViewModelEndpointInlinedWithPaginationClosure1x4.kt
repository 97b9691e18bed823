/*
 * Reacts to a backend client error: API errors are ignored. Backend errors call the client's
 * unauthorized or no-connection handler, chosen from the status and the cause, and are then
 * logged.
 */
package dk.talromex.screens.main

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

public class RentalsAllTabViewModelEndpointInlinedWithPaginationClosure1x4(
    private val client: BackendClient
) : suspend (BackendClientError<out Unit>) -> Unit
{
    override suspend operator fun invoke(error: BackendClientError<out Unit>)
    = when(error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            val httpStatusCode = error.httpStatusCode
            // For status HttpStatusCode.Unauthorized the unauthorized handler runs instead of the connection check, even
            // when the cause is a ConnectException.
            if (httpStatusCode == HttpStatusCode.Unauthorized)
            {
                client.handleUnauthorized()
            }
            else
            {
                val cause = error.cause
                // Causes other than ConnectException call no handler and reach only the logging
                // below.
                if (cause is ConnectException) client.handleNoConnection()
            }
            // Logging runs for every BackendError, unauthorized ones included, and never for an
            // ApiError.
            client.logger.logException(BackendErrorException(error))
            Unit
        }
    }
}
