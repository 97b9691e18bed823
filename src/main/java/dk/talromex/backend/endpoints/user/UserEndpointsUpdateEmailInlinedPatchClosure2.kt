package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.domain.users.UserUpdateError
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles common errors of the update email request.
 */
class UserEndpointsUpdateEmailInlinedPatchClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<UserUpdateError>) -> Unit {

    override suspend fun invoke(error: BackendClientError<UserUpdateError>) {
        // Api errors return quietly; backend errors are always logged after any common handling.
        when (error) {
            is BackendClientError.ApiError ->
                // There is no common api errors we want to handle
                return
            is BackendClientError.BackendError -> {
                // Check for common errors
                when {
                    // Checked before the connection case, so a 401 is never also treated as a lost
                    // connection.
                    error.httpStatusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    // Only one handler runs per error; other backend errors are just logged.
                    error.cause is ConnectException -> client.handleNoConnection() // Network issue or server down
                }

                // Log to any exception listeners
                client.logger.logException(BackendErrorException(error = error))
            }
        }
    }
}
