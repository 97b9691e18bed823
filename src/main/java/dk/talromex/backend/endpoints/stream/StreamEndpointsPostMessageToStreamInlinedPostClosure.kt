/*
 * Runs one post-message request inside an Arrow Raise scope and turns the HTTP outcome into either
 * a plain Unit return or a raised BackendClientError. Transport failures from
 * client.requestHttpResponse surface through bind. A 2xx body is decoded as a success envelope and
 * its data dropped. Any other status is checked against acceptedErrorCodes and then decoded as a
 * failure envelope, whose data becomes an ApiError.
 */
package dk.talromex.backend.endpoints.stream

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.stream.PostMessageFailure
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class StreamEndpointsPostMessageToStreamInlinedPostClosure(
    internal val client: BackendClient,
    internal val url: Url,
    internal val block: HttpRequestBuilder.() -> Unit,
    internal val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<PostMessageFailure>>) -> Unit {
    override suspend fun invoke(scope: Raise<BackendClientError<PostMessageFailure>>) {
        with(scope) {
            val response = client.requestHttpResponse(url, block).bind()
            val statusCode = response.status
            if (statusCode.isSuccess()) {
                try {
                    // Decoding runs even though the data is dropped, so a 2xx whose body does not
                    // fit the success envelope ends as a BackendError carrying the exception and
                    // status.
                    response.body<BackendResponse.Success<PostMessageFailure, Unit>>().data
                } catch (throwable: Throwable) {
                    // Only throwables for which NonFatal() holds become BackendError; all others
                    // propagate unchanged.
                    if (NonFatal(throwable)) raise(BackendClientError.BackendError(throwable, statusCode)) else throw throwable
                }
            } else {
                // An empty list makes every non-2xx status a BackendError; with [400, 409], a 500
                // raises here without the body being read.
                if (statusCode.value !in acceptedErrorCodes) {
                    raise(BackendClientError.BackendError(httpStatusCode = statusCode, message = "Not accepted http status code"))
                }
                try {
                    val data = response.body<BackendResponse.Failure<PostMessageFailure, Unit>>().data
                    // This raise escapes the catch below only because NonFatal is false for the
                    // raise signal, so it is rethrown rather than turned into a BackendError.
                    raise(
                        if (data != null) {
                            BackendClientError.ApiError(data)
                        } else {
                            BackendClientError.BackendError(
                                httpStatusCode = statusCode,
                                message = "Missing required data section in backend failure response"
                            )
                        }
                    )
                } catch (throwable: Throwable) {
                    if (NonFatal(throwable)) raise(BackendClientError.BackendError(throwable, statusCode)) else throw throwable
                }
            }
        }
    }
}
