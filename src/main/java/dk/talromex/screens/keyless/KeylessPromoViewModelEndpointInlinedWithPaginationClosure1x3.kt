/*
 * Requests a URL through BackendClient and turns the HTTP result into a PaginatedResultUpdate of
 * sections, raising problems as BackendClientError values in the supplied Raise context. A status
 * that cx5.a rejects is checked against acceptedErrorCodes and its body is then read as a Failure
 * envelope. Otherwise the body is read as a Success envelope and its data is returned. Exceptions
 * for which wk.b holds become BackendErrors carrying the status code, and the rest are rethrown.
 */
package dk.talromex.screens.keyless

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import kotlin.reflect.typeOf
import io.ktor.http.Url
import unnamed.cx5
import unnamed.fi
import kotlin.jvm.functions.Function1
import io.ktor.util.reflect.TypeInfo
import unnamed.wk
import arrow.core.raise.Raise

/**
 * block is passed to requestHttpResponse unchanged, and acceptedErrorCodes is the list that fi.c
 * checks when cx5.a rejects a status.
 */
class KeylessPromoViewModelEndpointInlinedWithPaginationClosure1x3(
    private val client: BackendClient,
    private val url: Url,
    private val block: Function1,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> PaginatedResultUpdate<SectionElement, Section> {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): PaginatedResultUpdate<SectionElement, Section> {
        val result = raise.b(client.requestHttpResponse(url, block))

        val statusCode = result.e()
        if (!cx5.a(statusCode)) {
            // A rejected status that is not matched in acceptedErrorCodes is raised as a
            // BackendError with a fixed reason before the body is considered.
            if (!fi.c(statusCode.q, acceptedErrorCodes)) {
                raise.a(BackendClientError.BackendError(
                    httpStatusCode = statusCode,
                    reason = "Not accepted http status code"
                ))
            }
            try {
                // If typeOf throws, the TypeInfo gets a null Kotlin type and the decoder has only
                // the raw Failure class, while the unchecked cast below still assumes the generic
                // shape.
                val errorResponseType = try {
                    typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
                } catch (exception: Throwable) {
                    null
                }
                val errorResponse = result.z().a(TypeInfo(BackendResponse.Failure::class, errorResponseType))
                    as BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>
                raise.a(BackendClientError.ApiError(errorResponse.data))
            } catch (exception: Throwable) {
                // Non-fatal failures while reading the body become backend errors
                if (wk.b(exception)) {
                    raise.a(BackendClientError.BackendError(cause = exception, httpStatusCode = statusCode))
                }
                // Rethrowing leaves the caller with the original exception type, not a wrapped
                // one.
                throw exception
            }
        }

        // Accepted statuses are decoded as a Success envelope, with the same fallback to a null
        // Kotlin type.
        try {
            val successResponseType = try {
                typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
            } catch (exception: Throwable) {
                null
            }
            val successResponse = result.z().a(TypeInfo(BackendResponse.Success::class, successResponseType))
                as BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>

            // A Success whose data is null is not treated as an empty page; it is raised as a
            // BackendError with the status code and a fixed reason.
            return successResponse.data
                ?: raise.a(BackendClientError.BackendError(
                    httpStatusCode = statusCode,
                    reason = "Missing required data section in backend success response"
                ))
        } catch (cause: Throwable) {
            // Same rule as the failure branch: when wk.b holds the exception becomes a
            // BackendError, otherwise it propagates.
            if (wk.b(cause)) {
                raise.a(BackendClientError.BackendError(cause = cause, httpStatusCode = statusCode))
            }
            throw cause
        }
    }
}
