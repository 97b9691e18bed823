package dk.talromex.screens.api

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.sections.Section
import errors.mapError
import io.ktor.http.Url as RequestUrl
import io.ktor.http.isSuccess as isSuccessful
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import arrow.core.raise.Raise as ResultCollector
import typeinfo.typeDescriptorOf

class GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x3(
    private val client: BackendClient,
    private val url: RequestUrl,
    private val block: RequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (ResultCollector<BackendClientError<Unit>>) -> PaginatedResultUpdate<Section.SectionElement, Section> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(
        collector: ResultCollector<BackendClientError<Unit>>,
    ): PaginatedResultUpdate<Section.SectionElement, Section> {
        // The raw response is read twice below, first as a failure and then as a success.
        val response = collector.collect(client.requestHttpResponse(url, block))
        val status = response.status()
        // A non-2xx status never reaches the success parse below, because every path in this block
        // ends in collector.fail.
        if (!status.isSuccessful()) {
            // Codes outside acceptedErrorCodes fail at once, before the body is read as a failure
            // envelope.
            if (!acceptedErrorCodes.contains(status.statusCode())) {
                collector.fail(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        errorMessage = "Not accepted (http status code: ${status.statusCode()})",
                    )
                )
            }
            // Errors raised inside this block are reported as backend errors as well
            try {
                val type = typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>>()
                // The parsed failure body is discarded; it only confirms the body has the failure
                // shape before ApiError is reported.
                response.call().readBody(typeDescriptorOf(type.javaType, BackendResponse.Failure::class, type))
                    as BackendResponse.Failure<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>
                // ApiError carries Unit because the failure payload type is Unit.
                collector.fail(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                collector.fail(BackendClientError.BackendError(mapError(e), status))
            }
        }
        try {
            val type = typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>>()
            val success = response.call().readBody(typeDescriptorOf(type.javaType, BackendResponse.Success::class, type))
                as BackendResponse.Success<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>
            // A success envelope whose data is null is reported as a backend error, not returned.
            return success.data ?: collector.fail(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    errorMessage = "Missing required data section in backend success response",
                )
            )
        } catch (e: Throwable) {
            // Parse errors keep the original status so the error handler can still see it.
            collector.fail(BackendClientError.BackendError(mapError(e), status))
        }
    }
}
