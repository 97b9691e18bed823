/*
 * Performs one paginated section request and turns its HTTP response into either a
 * PaginatedResultUpdate of sections or a raised BackendClientError. The Raise receiver passed to
 * invoke collects the failures: transport errors through bind, rejected status codes, decoded
 * failure envelopes, missing data and non-fatal decoding exceptions. Both success and failure
 * bodies are decoded through the call's body converter into BackendResponse envelopes.
 */
package dk.talromex.screens.main

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import kotlin.reflect.typeOf
import io.ktor.http.Url
import io.ktor.http.isSuccess
import arrow.core.NonFatal
import kotlin.Function1
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise

/**
 * The block customises the HttpRequestBuilder before sending, and acceptedErrorCodes lists the
 * non-2xx status values whose body is still decoded as an API failure envelope.
 */
class UserTabApiScreenViewModelEndpointInlinedWithPaginationClosure1x3(
    private val client: BackendClient,
    private val url: Url,
    private val block: Function1<HttpRequestBuilder, Unit>,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> PaginatedResultUpdate<SectionElement, Section> {
    override suspend fun invoke(
        raise: Raise<BackendClientError<Unit>>
    ): PaginatedResultUpdate<SectionElement, Section> {
        // The request runs inside the Raise context, so bind turns a client-level failure into a
        // raise and invoke stops here without a response.
        val response: HttpResponse = with(raise) { client.requestHttpResponse(url, block).bind() }
        val status = response.status

        if (!status.isSuccess()) {
            // A non-2xx status outside acceptedErrorCodes is reported without reading the body;
            // for example, with acceptedErrorCodes [400, 422], a 500 raises here while a 422 goes
            // on to decode the failure body.
            if (status.value !in acceptedErrorCodes) {
                raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code"
                    )
                )
            }

            try {
                // The full generic type is built first; if typeOf throws, null is passed and
                // TypeInfo carries only the raw Failure class for the converter.
                val failureType = try {
                    typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
                } catch (ignored: Throwable) {
                    null
                }
                @Suppress("UNCHECKED_CAST")
                val error = response.call.bodyNullable(
                    TypeInfo(BackendResponse.Failure::class, failureType)
                ) as BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>

                // Every path through this block ends in a raise or a throw, so an error status
                // never reaches the success decoding below.
                raise.raise(BackendClientError.ApiError(error.data))
            } catch (p: Throwable) {
                // Fatal throwables are rethrown, the rest become backend errors
                if (NonFatal(p)) {
                    raise.raise(
                        BackendClientError.BackendError(
                            cause = p,
                            httpStatusCode = status
                        )
                    )
                }
                // Throwables for which NonFatal is false propagate unchanged.
                throw p
            }
        }

        try {
            val successType = try {
                typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
            } catch (ignored: Throwable) {
                null
            }
            @Suppress("UNCHECKED_CAST")
            val success = response.call.bodyNullable(
                TypeInfo(BackendResponse.Success::class, successType)
            ) as BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>

            // A Success envelope whose data is null is reported as a backend error rather than
            // returned as an empty update.
            return success.data ?: raise.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (p: Throwable) {
            // Decoding or cast failures, such as a body that does not match the Success envelope,
            // become a BackendError that carries the exception and the status.
            if (NonFatal(p)) {
                raise.raise(
                    BackendClientError.BackendError(
                        cause = p,
                        httpStatusCode = status
                    )
                )
            }
            throw p
        }
    }
}
