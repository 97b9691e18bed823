/*
 * Follow-up handler for a failed user signup call. An ApiError ends with no action, and a
 * BackendError may trigger handleUnauthorized or handleNoConnection before it is logged.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles an error raised by the user signup request; API errors are left to the caller.
 */
internal class UserEndpointsGetUserSignupInlinedGetDefaultClosure2(
    private val backendClient: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(apiError: BackendClientError<Unit>) {
        when (apiError) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                when {
                    apiError.httpStatusCode == HttpStatusCode.Unauthorized -> backendClient.handleUnauthorized()
                    apiError.cause is ConnectException -> backendClient.handleNoConnection()
                }
                // Logging runs for every BackendError, whether or not a handler above fired,
                // wrapped in BackendErrorException. ApiError values never reach this line.
                backendClient.logger.logException(BackendErrorException(apiError))
            }
        }
    }
}
