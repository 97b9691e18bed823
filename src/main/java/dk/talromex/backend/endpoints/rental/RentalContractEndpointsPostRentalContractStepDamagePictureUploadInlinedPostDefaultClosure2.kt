/*
 * Reacts to a failed damage picture upload request. API errors are left to business logic, while
 * backend errors may trigger the client's unauthorized or no-connection handling and are then
 * logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalContractEndpointsPostRentalContractStepDamagePictureUploadInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) = when (e) {
        is BackendClientError.ApiError -> {
            // Business logic
        }

        is BackendClientError.BackendError -> {
            when (e.httpStatusCode) {
                // A 401 takes this branch even when its cause is a ConnectException, so only
                // non-401 statuses reach the connection check.
                HttpStatusCode.Unauthorized -> client.handleUnauthorized()

                // Connect exception (eg. airplane mode)
                else -> if (e.cause is ConnectException) {
                    client.handleNoConnection()
                }
            }

            client.logger.logException(BackendErrorException(e))
        }
    }
}
