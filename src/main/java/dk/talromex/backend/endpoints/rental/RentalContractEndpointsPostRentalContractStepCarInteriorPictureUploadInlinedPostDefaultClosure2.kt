/*
 * Handles a failed request's error: API errors are ignored, and backend errors first get
 * unauthorized or no-connection handling and are then logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

public class RentalContractEndpointsPostRentalContractStepCarInteriorPictureUploadInlinedPostDefaultClosure2(
	private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

	override suspend fun invoke(error: BackendClientError<Unit>) {
		when (error) {
			is BackendClientError.ApiError -> Unit
			is BackendClientError.BackendError -> {
				when(error.httpStatusCode) {
					HttpStatusCode.Unauthorized -> client.handleUnauthorized()
					else -> {
						// This is only checked for statuses other than Unauthorized, so an
						// Unauthorized error with a ConnectException cause never reaches
						// handleNoConnection.
						if (error.cause is ConnectException) {
							client.handleNoConnection()
						}
					}
				}
				client.logger.logException(BackendErrorException(error = error))
			}
		}
	}
}
