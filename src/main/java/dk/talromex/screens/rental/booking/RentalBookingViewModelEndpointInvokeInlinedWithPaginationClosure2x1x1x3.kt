/*
 * Fetches one paginated update of sections and elements over HTTP, then either returns it or
 * raises a BackendClientError through the Arrow Raise, which leaves invoke at each raise. The
 * request helper gets the same Raise, so its own errors stop the call before the status check. A
 * non-success status never returns a value. A success response is decoded as a Success envelope.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise

class RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x3(
	private val client: BackendClient,
	private val url: Url,
	private val block: (HttpRequestBuilder) -> Unit,
	private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> PaginatedResultUpdate<SectionElement, Section> {

	override suspend fun invoke(
		collector: Raise<BackendClientError<Unit>>
	): PaginatedResultUpdate<SectionElement, Section> {
		val httpResponse = client.requestHttpResponse(url, block).invoke(collector)
		val status = httpResponse.status
		if (!status.isSuccess()) {
			// Only codes in acceptedErrorCodes have their body read; for example, a 500 with the
			// list [404] raises here and stops.
			if (!acceptedErrorCodes.contains(status.value))
				collector.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.value})"))
			try {
				// Decoding the Failure envelope only checks the body's shape; if decoding fails,
				// the catch raises a BackendError with that cause.
				httpResponse.body<BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
				// Raised inside the try, but the catch below rethrows it, so the ApiError reaches
				// the caller.
				collector.raise(BackendClientError.ApiError(Unit))
			} catch (e: Throwable) {
				collector.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = status))
			}
		}
		return try {
			val result = httpResponse.body<BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
			// Null data in a success envelope counts as an error, not as an empty update.
			result.data ?: collector.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
		} catch (e: Throwable) {
			collector.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
		}
	}
}
