/*
 * Handles a raised BackendClientError: ApiError is ignored, while BackendError may trigger the
 * client's unauthorized or no-connection handling and is always logged.
 */
package dk.talromex.backend.model.api.pagination

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class PaginationExtensionsWithPaginationInvokeSuspendInlinedPostDefaultClosure1x2(
    private val client: BackendClient,
) : suspend (BackendClientError<*>) -> Unit {

    override suspend fun invoke(e: BackendClientError<*>) {
        when (e) {
            is BackendClientError.ApiError -> return

            is BackendClientError.BackendError -> {
                // A 401 is checked before a ConnectException cause, so only one handler runs, and
                // the logging below runs for every BackendError.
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
