/*
 * Performs one HTTP request through the backend client and turns the response into a paginated
 * section update, or raises a BackendClientError into the Raise context passed to invoke. A
 * non-success status whose code is not in acceptedErrorCodes is raised at once as a BackendError.
 * An accepted error code has its body read as a Failure envelope and is raised as ApiError. A
 * success status has its body read as a Success envelope, and that envelope's data is returned.
 */
package dk.talromex.screens.api

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import arrow.core.nonFatalOrThrow
import io.ktor.http.Url
import io.ktor.http.isSuccess
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise
import io.ktor.util.reflect.typeInfoImpl

class GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x3(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> PaginatedResultUpdate<SectionElement, Section> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(
        collector: Raise<BackendClientError<Unit>>,
    ): PaginatedResultUpdate<SectionElement, Section> {
        // bind raises any request error straight into collector, so the code below only runs with
        // a response in hand.
        val response = with(collector) { client.requestHttpResponse(url, block).bind() }
        val status = response.status
        if (!status.isSuccess()) {
            if (!acceptedErrorCodes.contains(status.value)) {
                collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})",
                    )
                )
            }
            // Errors raised inside this block are reported as backend errors as well
            try {
                // The decoded Failure is discarded: decoding only decides between ApiError, when
                // the body reads as a Failure envelope, and BackendError, when it does not.
                val type = typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
                response.call.bodyNullable(typeInfoImpl(type.javaType, BackendResponse.Failure::class, type))
                    as BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables, so only non-fatal ones are wrapped
                // together with the status.
                collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
        // Reached only for success statuses, because every path through the block above raises.
        try {
            val type = typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
            val success = response.call.bodyNullable(typeInfoImpl(type.javaType, BackendResponse.Success::class, type))
                as BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>
            // A Success envelope with null data is raised as a BackendError instead of being
            // returned.
            return success.data ?: collector.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response",
                )
            )
        } catch (e: Throwable) {
            collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
}
