/*
 * Sends one request through the client and emits only failures to the collector: a request-level
 * error unchanged, the failure envelope's data as an API error for accepted error statuses, and a
 * backend error for other statuses or non-fatal decoding failures. A 2xx response emits nothing.
 * Because the class is itself a suspending function type, it can be passed wherever a block taking
 * such a collector is expected.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.DirectError
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.client.call.body
import arrow.core.NonFatal
import arrow.core.getOrElse
import arrow.core.raise.either
import io.ktor.http.isSuccess

class StreamEndpointsSendRatingRequestInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (FlowCollector<BackendClientError<out DirectError>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BackendClientError<out DirectError>>) {
        // The bound result is the HTTP response; the status is read before the try so the
        // non-fatal branch can still report it.
        val response = either { client.requestHttpResponse(url, block).bind() }.getOrElse { collector.emit(it); return }
        val httpStatusCode = response.status
        try {
            if (httpStatusCode.isSuccess()) {
                val succResp: BackendResponse.Success<DirectError, Unit> = response.body()
                succResp.data
            } else if (httpStatusCode.value in acceptedErrorCodes) {
                val errorResponse: BackendResponse.Failure<DirectError, Unit> = response.body()
                val data = errorResponse.data
                // A failure body without a data section is still reported, as a backend error that
                // keeps the status.
                collector.emit(if (data != null) {
                    BackendClientError.ApiError(data)
                } else {
                    BackendClientError.BackendError(
                        httpStatusCode = httpStatusCode,
                        message = "Missing required data section in backend failure response"
                    )
                })
            } else {
                when (httpStatusCode) {
                    else -> {
                        collector.emit(
                            BackendClientError.BackendError(
                                httpStatusCode = httpStatusCode,
                                message = "Not accepted http status code"
                            )
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            // Only non-fatal failures while reading the body become backend errors
            if (NonFatal(e)) {
                // No message is set here; the exception is carried as the cause.
                collector.emit(
                    BackendClientError.BackendError(
                        cause = e,
                        httpStatusCode = httpStatusCode
                    )
                )
            } else {
                // Anything fatal propagates to
                // the flow's caller.
                throw e
            }
        }
    }
}
