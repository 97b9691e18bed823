/*
 * Executes a backend request in an Arrow Raise scope and returns the next page update of sections
 * and their elements, or raises a BackendClientError. Request failures propagate through bind. A
 * status outside the success range is raised as a BackendError unless acceptedErrorCodes lists it;
 * in that case the body is read as a failure envelope and its data is raised as an ApiError. On
 * success the body is read as a success envelope and its data is the result.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.http.Url

/**
 * Posts a request against the given url and returns the requested [PaginatedResultUpdate].
 * If the backend does not return a success status code, a [BackendClientError] is raised instead.
 */
class BaseRentalAdEditProfileViewModelEndpointSuspendImplInlinedWithPaginationClosure1x3(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> PaginatedResultUpdate<SectionElement, Section> {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): PaginatedResultUpdate<SectionElement, Section> =
        with(scope) {
            // If the client returns an error instead of a response, bind raises it here and the
            // status checks are skipped.
            val httpResponse = client.requestHttpResponse(url, block).bind()

            val status = httpResponse.status
            if (!status.isSuccess()) {
                // With acceptedErrorCodes [422], a 503 is raised here as not accepted, while a 422
                // continues to have its failure body decoded.
                if (status.value !in acceptedErrorCodes) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Not accepted http status code"
                        )
                    )
                }
                try {
                    val failure =
                        httpResponse.body<BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
                    // This raise is thrown inside the try, but the catch rethrows it, so the
                    // caller sees the ApiError rather than a BackendError.
                    raise(BackendClientError.ApiError(failure.data))
                } catch (e: Throwable) {
                    // Fatal throwables (including raised errors) are rethrown untouched
                    if (NonFatal(e)) {
                        // Failure bodies that cannot be decoded become a BackendError holding the
                        // decoding cause and the non-success status.
                        raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                    }
                    throw e
                }
            }

            // Only success statuses get here, because each non-success path above raises.
            try {
                val payload =
                    httpResponse.body<BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
                // A null data section in a success envelope is raised as a BackendError, and the
                // catch below passes it on untouched.
                payload.data ?: raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"
                    )
                )
            } catch (e: Throwable) {
                if (NonFatal(e)) {
                    raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                }
                throw e
            }
        }
}
