/*
 * Fetches one page of profile sections and turns the HTTP response into a pagination update,
 * reporting each failure through the Raise collector instead of returning it. A non-success status
 * always ends in a raised error. A success status has its body decoded as a success envelope, and
 * the envelope's data becomes the result.
 */
package dk.talromex.screens.users.profile

import arrow.core.nonFatalOrThrow

import arrow.core.raise.Raise

import io.ktor.client.call.HttpClientCall

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement

import kotlin.reflect.typeOf

import io.ktor.client.statement.HttpResponse

import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.client.request.HttpRequestBuilder

import io.ktor.util.reflect.TypeInfo
import io.ktor.client.call.body

/**
 * Requests one page of profile sections and turns the backend response into a pagination update,
 * reporting every failure through the collector.
 */
class ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x3(
        private val client: BackendClient,
        private val url: Url,
        private val block: HttpRequestBuilder.() -> Unit,
        private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> PaginatedResultUpdate<SectionElement, Section> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): PaginatedResultUpdate<SectionElement, Section> {
        // The collector is passed to the request as well, so an error raised while getting the
        // response ends invoke before any status check.
        val response: HttpResponse = client.requestHttpResponse(url, block).invoke(collector)

        val statusCode: HttpStatusCode = response.status

        if (!statusCode.isSuccess()) {
            // A status outside acceptedErrorCodes is raised at once. For example, a 404 with
            // acceptedErrorCodes [404] goes on to have its body read as a failure envelope.
            if (!acceptedErrorCodes.contains(statusCode.value)) {
                collector.raise(BackendClientError.BackendError(httpStatusCode = statusCode, message = "Not accepted (http status code: ${statusCode.value})"))
            }
            // Any failure while reading the error body is reported as a backend error
            try {
                val reader: HttpClientCall = response.call
                val type = typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
                val typeInfo = TypeInfo(BackendResponse.Failure::class, type)
                // The decoded failure is not used; decoding it only decides between ApiError and a
                // BackendError.
                reader.body(typeInfo) as BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables instead of wrapping them.
                collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), statusCode))
            }
        }

        // Only success statuses reach this point, because every non-success branch above raises.
        return try {
            val reader: HttpClientCall = response.call
            val type = typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
            val typeInfo = TypeInfo(BackendResponse.Success::class, type)
            val success = reader.body(typeInfo) as BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>
            // A success envelope with null data is reported as a backend error rather than
            // returned.
            success.data ?: collector.raise(BackendClientError.BackendError(httpStatusCode = statusCode, message = "Missing required data section in backend success response"))
        } catch (e: Throwable) {
            collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), statusCode))
        }
    }
}
