package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles a [BackendClientError]: backend errors trigger the unauthorized or no-connection handling
 * where they apply and are always logged; API errors are ignored.
 */
class BaseRentalAdEditProfileViewModelEndpointSuspendImplInlinedPostApiScreenEndpointClosure4(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> return

            is BackendClientError.BackendError -> {
                // Only the first matching branch runs, so an unauthorized status with a
                // ConnectException cause calls only handleUnauthorized.
                when {
                    error.httpStatusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    error.cause is ConnectException -> client.handleNoConnection()
                }
                // Every backend error is logged, including those already passed to a handler
                // above.
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
