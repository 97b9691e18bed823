/*
 * Runs one backend request inside an Arrow Raise context and turns the HTTP response into a
 * paginated update of sections and their elements. invoke fetches the response. A non-2xx status
 * either raises a BackendError at once or, when it is listed in acceptedErrorCodes, goes to
 * handleFailure. Any other status goes to handleSuccess. Both helpers read the body with the full
 * generic type, and every failure leaves through the collector, never as a return value.
 */
package dk.talromex.screens.api

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import arrow.core.nonFatalOrThrow
import io.ktor.http.isSuccess
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BasicApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x3(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> PaginatedResultUpdate<SectionElement, Section> {

    override suspend fun invoke(
        collector: Raise<BackendClientError<Unit>>,
    ): PaginatedResultUpdate<SectionElement, Section> {
        // bind short-circuits through the collector if the request itself failed, so every later
        // step has a response to work with.
        val response = with(collector) { client.requestHttpResponse(url, block).bind() }

        val status = response.status
        if (!status.isSuccess()) {
            // Unlisted codes raise without reading the body; for example, 404 with
            // acceptedErrorCodes [400] raises "Not accepted (http status code: 404)".
            if (status.value !in acceptedErrorCodes) {
                collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    )
                )
            }
            // handleFailure returns Nothing, so the success path below runs only for 2xx statuses.
            collector.handleFailure(response, status)
        }

        return handleSuccess(collector, response, status)
    }

    // Parses the failure body and raises it as an API error; parsing errors become backend errors
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun Raise<BackendClientError<Unit>>.handleFailure(
        response: HttpResponse,
        httpStatus: HttpStatusCode,
    ): Nothing {
        // nonFatalOrThrow in the fallback rethrows fatal throwables; only non-fatal ones, such as
        // parse errors, become a BackendError carrying this status.
        return runCatching {
            val type = typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
            // Passing the full KType lets the body converter see the nested generic arguments, not
            // just the raw Failure class.
            val typeInfo = typeInfoImpl(type.javaType, BackendResponse.Failure::class, type)
            response.call.bodyNullable(typeInfo) as BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>
            // The parsed body only has to match the failure shape; the raised ApiError carries
            // Unit, not the parsed content.
            raise(BackendClientError.ApiError(Unit))
        }.getOrElse { p ->
            raise(BackendClientError.BackendError(p.nonFatalOrThrow(), httpStatus))
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun handleSuccess(
        collector: Raise<BackendClientError<Unit>>,
        response: HttpResponse,
        status: HttpStatusCode
    ): PaginatedResultUpdate<SectionElement, Section> = with(collector) {
        runCatching {
            val type = typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
            val typeInfo = typeInfoImpl(type.javaType, BackendResponse.Success::class, type)
            val backendResponse = response.call.bodyNullable(typeInfo) as BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>
            // A success envelope with null data is raised as a backend error instead of being
            // returned as an empty page.
            backendResponse.data ?: raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        }.getOrElse { p ->
            raise(BackendClientError.BackendError(p.nonFatalOrThrow(), status))
        }
    }
}
