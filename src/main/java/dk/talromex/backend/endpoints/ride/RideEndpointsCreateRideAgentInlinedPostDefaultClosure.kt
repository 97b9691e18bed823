package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import errors.ErrorMapper
import io.ktor.http.Url as RequestUrl
import http.ResponseChecks
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import arrow.core.raise.Raise as ResultCollector
import typeinfo.TypeInfoFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Performs the request and returns normally only for a successful status with a [BackendResponse.Success] body.
 * Every other outcome is reported to the collector as a [BackendClientError].
 */
class RideEndpointsCreateRideAgentInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: RequestUrl,
    private val block: RequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (ResultCollector<BackendClientError<out Unit>>) -> Unit {
    /**
     * typeOf needs this opt-in because javaType is still experimental in the standard library.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(
        collector: ResultCollector<BackendClientError<out Unit>>
    ) {
        // The collector wraps the request call, so a failed transport is handled by it rather than
        // by this method.
        val response = collector.execute(client.requestHttpResponse(url, block))

        val httpResponse = response.raw()

        if (ResponseChecks.isSuccessful(httpResponse)) {
            try {
                // Bodies are decoded with full generic type info, so the decoder sees
                // Success<Unit, Unit> and not just the raw class.
                val successType = typeOf<BackendResponse.Success<Unit, Unit>>()
                response.body().receive(
                    TypeInfoFactory.create(successType.javaType, BackendResponse.Success::class, successType)
                ) as BackendResponse.Success<Unit, Unit>
                // A decoded Success body is the only path that returns without reporting to the
                // collector.
                return
            } catch (body: Throwable) {
                // A successful status with an unreadable body counts as a backend error and keeps
                // the HTTP response for context.
                collector.fail(
                    BackendClientError.BackendError(
                        exception = ErrorMapper.map(body),
                        httpStatusCode = httpResponse
                    )
                )
            }
        }

        // Statuses outside the accepted list are reported with the numeric code in the message,
        // e.g. "Not accepted (http status code: 500)".
        if (!acceptedErrorCodes.contains(httpResponse.statusCode())) {
            collector.fail(
                BackendClientError.BackendError(
                    httpStatusCode = httpResponse,
                    message = "Not accepted (http status code: ${httpResponse.statusCode()})"
                )
            )
        }

        // A decoded Failure body is an expected API error and carries no payload because its type
        // is Unit.
        try {
            val failureType = typeOf<BackendResponse.Failure<Unit, Unit>>()
            response.body().receive(
                TypeInfoFactory.create(failureType.javaType, BackendResponse.Failure::class, failureType)
            ) as BackendResponse.Failure<Unit, Unit>
            collector.fail(BackendClientError.ApiError(Unit))
        } catch (error: Throwable) {
            collector.fail(
                BackendClientError.BackendError(
                    exception = ErrorMapper.map(error),
                    httpStatusCode = httpResponse
                )
            )
        }
    }
}
