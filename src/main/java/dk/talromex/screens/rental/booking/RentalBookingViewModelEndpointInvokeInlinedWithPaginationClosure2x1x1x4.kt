/*
 * Handles a failed backend call. An ApiError is ignored, and every BackendError is logged; a 401
 * status first makes the client handle the unauthorized state.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x4(
	private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

	override suspend fun invoke(e: BackendClientError<Unit>) {
		when (e) {
			is BackendClientError.ApiError -> Unit
			is BackendClientError.BackendError -> {
				if (e.httpStatusCode == HttpStatusCode.Unauthorized)
					client.handleUnauthorized()
				client.logBackendError(e)
			}
		}
	}
}
