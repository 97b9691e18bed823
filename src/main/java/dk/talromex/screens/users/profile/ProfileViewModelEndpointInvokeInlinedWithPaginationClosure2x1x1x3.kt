package dk.talromex.screens.users.profile

import errors.ErrorMapper

import arrow.core.raise.Raise as ResultCollector

import content.ResponseBodyReader

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.sections.Section

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import io.ktor.client.statement.HttpResponse

import io.ktor.http.HttpStatusCode
import io.ktor.http.Url as RequestUrl
import http.ResponseChecks

import typeinfo.TypeInfoFactory

/**
 * Requests one page of profile sections and turns the backend response into a pagination update,
 * reporting every failure through the collector.
 */
class ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x3(
        private val client: BackendClient,
        private val url: RequestUrl,
        private val block: (Any?) -> Unit,
        private val acceptedErrorCodes: List<Int>
) : suspend (ResultCollector<BackendClientError<Unit>>) -> PaginatedResultUpdate<Section.SectionElement, Section> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: ResultCollector<BackendClientError<Unit>>): PaginatedResultUpdate<Section.SectionElement, Section> {
        // Every outcome of this call, including a failed request, is reported through the
        // collector; the response is used only once execute returns it.
        val response: HttpResponse = collector.execute(client.requestHttpResponse(url, block))

        val statusCode: HttpStatusCode = response.statusCode()

        // A non-success status is reported as not accepted unless its code is listed in
        // acceptedErrorCodes.
        if (!ResponseChecks.isSuccessful(statusCode)) {
            if (!acceptedErrorCodes.contains(statusCode.code())) {
                collector.fail(BackendClientError.BackendError(httpStatusCode = statusCode, message = "Not accepted (http status code: ${statusCode.code()})"))
            }
            // Any failure while reading the error body is reported as a backend error
            try {
                // The error body is parsed as a failure envelope only to check that it is well
                // formed; its content is not used, and a successful parse is reported as
                // ApiError(Unit).
                val reader: ResponseBodyReader = response.bodyReader()
                val type = typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>>()
                val typeInfo = TypeInfoFactory.create(type.javaType, BackendResponse.Failure::class, type)
                reader.read(typeInfo) as BackendResponse.Failure<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>
                collector.fail(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                collector.fail(BackendClientError.BackendError(ErrorMapper.mapThrowable(e), statusCode))
            }
        }

        // This step also runs after an error status has been reported, so what happens next
        // depends on whether collector.fail returns.
        return try {
            val reader: ResponseBodyReader = response.bodyReader()
            val type = typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>>()
            val typeInfo = TypeInfoFactory.create(type.javaType, BackendResponse.Success::class, type)
            val success = reader.read(typeInfo) as BackendResponse.Success<Unit, PaginatedResultUpdate<Section.SectionElement, Section>>
            // A success envelope whose data is null is reported as a backend error with the
            // original status code.
            success.data ?: collector.fail(BackendClientError.BackendError(httpStatusCode = statusCode, message = "Missing required data section in backend success response"))
        } catch (e: Throwable) {
            collector.fail(BackendClientError.BackendError(ErrorMapper.mapThrowable(e), statusCode))
        }
    }
}
