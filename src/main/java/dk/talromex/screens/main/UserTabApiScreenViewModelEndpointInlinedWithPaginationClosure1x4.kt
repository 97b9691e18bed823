/*
 * Reacts to a BackendClientError from a failed request: API errors are ignored, while backend
 * errors may trigger client-side recovery and are then logged. An Unauthorized status is checked
 * before a connection failure, so at most one of handleUnauthorized and handleNoConnection runs
 * per error.
 */
package dk.talromex.screens.main

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class UserTabApiScreenViewModelEndpointInlinedWithPaginationClosure1x4(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
            }
            is BackendClientError.BackendError -> {
                when {
                    error.httpStatusCode == HttpStatusCode.Unauthorized -> {
                        client.handleUnauthorized()
                    }
                    error.cause is ConnectException -> {
                        client.handleNoConnection()
                    }
                    else -> Unit
                }
                // Logging happens for each BackendError, whichever recovery branch ran above.
                client.logger.logException(BackendErrorException(error))
            }
        }.also { /* exhaustive */ }
    }
}
