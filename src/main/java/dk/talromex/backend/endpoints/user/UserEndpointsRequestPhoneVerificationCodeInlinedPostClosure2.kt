package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles common errors of the phone verification code request.
 */
class UserEndpointsRequestPhoneVerificationCodeInlinedPostClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<UpdateUserPhoneNumberFailure>) -> Unit {

    override suspend fun invoke(error: BackendClientError<UpdateUserPhoneNumberFailure>) {
        // Api errors are returned without logging; only backend errors reach the exception
        // listeners.
        when (error) {
            is BackendClientError.ApiError ->
                // There is no common api errors we want to handle
                return
            is BackendClientError.BackendError -> {
                // Check for common errors
                when {
                    // Unauthorized is checked first, so a 401 that also carries a ConnectException
                    // cause is handled only as unauthorized.
                    error.httpStatusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    // At most one of these handlers runs; any other backend error falls through to
                    // logging alone.
                    error.cause is ConnectException -> client.handleNoConnection() // Network issue or server down
                }

                // Log to any exception listeners
                client.logger.logException(BackendErrorException(error = error))
            }
        }
    }
}
