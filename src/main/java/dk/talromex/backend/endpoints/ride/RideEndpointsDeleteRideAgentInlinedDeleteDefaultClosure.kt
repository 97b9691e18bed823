package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import errors.ErrorMapper
import io.ktor.http.Url as RequestUrl
import io.ktor.http.isSuccess
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.raise.Raise as ResultCollector
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import typeinfo.TypeInfoFactory

/**
 * Runs the delete request; success yields Unit, and every other outcome fails through the
 * collector.
 */
class RideEndpointsDeleteRideAgentInlinedDeleteDefaultClosure(
    private val client: BackendClient,
    private val url: RequestUrl,
    private val block: RequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (ResultCollector<BackendClientError<Unit>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: ResultCollector<BackendClientError<Unit>>) {
        val response = collector.bind(client.requestHttpResponse(url, block))
        val rawResponse = response.raw()
        if (rawResponse.isSuccess) {
            try {
                val type = typeOf<BackendResponse.Success<Unit, Unit>>()
                // Success data is Unit, so the body is read and cast only to check that it has the
                // expected shape.
                response.body().read(
                    TypeInfoFactory.typeInfoOf(type.javaType, BackendResponse.Success::class, type)
                ) as BackendResponse.Success<Unit, Unit>
            } catch (t: Throwable) {
                collector.fail(BackendClientError.BackendError(t.let { ErrorMapper.map(it) }, rawResponse))
            }
        } else if (rawResponse.statusCode !in acceptedErrorCodes) {
            // Codes not in acceptedErrorCodes give a backend error carrying the status code.
            collector.fail(BackendClientError.BackendError(httpStatusCode = rawResponse, message = "Not accepted (http status code: ${rawResponse.statusCode})"))
        } else {
            // Accepted error codes carry a failure body and end as an API error
            try {
                val type = typeOf<BackendResponse.Failure<Unit, Unit>>()
                // Accepted error codes must still parse as a failure body, or they become backend
                // errors.
                response.body().read(
                    TypeInfoFactory.typeInfoOf(type.javaType, BackendResponse.Failure::class, type)
                ) as BackendResponse.Failure<Unit, Unit>
                collector.fail(BackendClientError.ApiError(Unit))
            } catch (t: Throwable) {
                collector.fail(BackendClientError.BackendError(t.let { ErrorMapper.map(it) }, rawResponse))
            }
        }
    }
}
