/*
 * Runs side effects for errors of the verify phone request: API errors are ignored, while every
 * backend error may trigger a client-wide reaction and is then logged.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles errors of the verify phone request: reacts to unauthorized and connection failures
 * and logs every backend error.
 */
class UserEndpointsGetUserVerifyPhoneInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                // The conditions are checked in order, so a 401 whose cause is also a
                // ConnectException triggers only the unauthorized handling; any other status and
                // cause trigger neither.
                when {
                    e.httpStatusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    e.cause is ConnectException -> client.handleNoConnection()
                }
                client.logger.logException(BackendErrorException(e))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
