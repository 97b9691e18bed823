/*
 * Performs one HTTP request and turns its result into a PaginatedResultUpdate of SectionElement
 * and Section, reporting every failure through the Raise passed to invoke instead of returning it.
 * A success status decodes a Success envelope and returns its data. A non-success status always
 * ends in a raise, and acceptedErrorCodes decides whether a Failure body is decoded first.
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
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import arrow.core.NonFatal
import kotlin.Function1
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise

class RentalsAllTabViewModelEndpointInlinedWithPaginationClosure1x3(
    private val client: BackendClient,
    private val url: Url,
    private val block: Function1<HttpRequestBuilder, Unit>,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<out Unit>>) -> PaginatedResultUpdate<SectionElement, Section>
{
    override suspend operator fun invoke(
        collector: Raise<BackendClientError<out Unit>>
    ): PaginatedResultUpdate<SectionElement, Section>
    {
        // bind runs inside the collector, so an error from the request itself is raised there and
        // invoke stops before any status is read.
        val response: HttpResponse = with(collector) { client.requestHttpResponse(url, block).bind() }
        val status: HttpStatusCode = response.status
        if (!status.isSuccess())
        {
            // Example: with acceptedErrorCodes [404], a 404 goes on to decode the failure body,
            // while a 500 is raised here with no body read; raise does not return, so the try
            // below is skipped.
            if (status.value !in acceptedErrorCodes)
            {
                collector.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
            }
            try
            {
                // Decodes the body as a failure response
                val body = response.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        runCatching { typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>>() }.getOrNull()
                    )
                )
                // This raise sits inside the try, so whatever it throws passes through the catch
                // below, where NonFatal decides whether it is turned into a BackendError.
                collector.raise(BackendClientError.ApiError((body as BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>).data))
            } catch (e: Throwable)
            {
                // Only throwables for which NonFatal holds are wrapped as a BackendError with the
                // status; every throwable is rethrown either way.
                if (NonFatal(e))
                {
                    collector.raise(BackendClientError.BackendError(e, status))
                }
                throw e
            }
        }
        try
        {
            // Decodes the body as a success response
            val body = response.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    runCatching { typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>>() }.getOrNull()
                )
            )
            // A null body, or a body of another type, makes this cast throw, and the catch turns
            // that into a BackendError with the status; a Success whose data is null is raised as
            // a missing data section.
            return (body as BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>).data
                ?: collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"
                    )
                )
        } catch (e: Throwable)
        {
            if (NonFatal(e))
            {
                collector.raise(BackendClientError.BackendError(e, status))
            }
            throw e
        }
    }
}
