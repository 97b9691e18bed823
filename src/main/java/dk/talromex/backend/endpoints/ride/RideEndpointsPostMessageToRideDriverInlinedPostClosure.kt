/*
 * Sends a POST whose only outcome is success or a raised error, with every failure raised into the
 * given Raise scope. The client sends the request built by requestBlock to url, and bind passes
 * any transport error straight into that scope. On a 2xx status the body is decoded as a Success
 * envelope and then dropped, so only a decoding failure can go wrong there. On any other status
 * the code must be in acceptedErrorCodes; the body is then decoded as a Failure envelope and its
 * data is raised as an ApiError.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.PostMessageFailure
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import io.ktor.util.reflect.typeInfoImpl

class RideEndpointsPostMessageToRideDriverInlinedPostClosure(
    private val client: BackendClient,
    private val url: Url,
    private val requestBlock: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<in BackendClientError<PostMessageFailure>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(result: Raise<in BackendClientError<PostMessageFailure>>) {
        with(result) {
            // bind unwraps the client's result; if the client returned an error, it is raised here
            // and nothing after this line runs.
            val httpResponse = with(client) {
                requestHttpResponse(url, requestBlock)
            }.bind()

            val responseStatus = httpResponse.status
            if (responseStatus.isSuccess()) {
                try {
                    val successType = typeOf<BackendResponse.Success<PostMessageFailure, Unit>>()
                    // The decoded envelope is never used, because decoding it only checks that the
                    // body has the Success shape.
                    httpResponse.call.body(
                        typeInfoImpl(successType.javaType, BackendResponse.Success::class, successType)
                    ) as BackendResponse.Success<PostMessageFailure, Unit>
                } catch (exception: Throwable) {
                    // nonFatalOrThrow rethrows fatal throwables, so only ordinary decoding
                    // failures are wrapped with the response status.
                    raise(BackendClientError.BackendError(httpStatusCode = responseStatus, cause = exception.nonFatalOrThrow()))
                }
            } else {
                // Example: with acceptedErrorCodes [400, 409], a 404 is raised as "Not accepted
                // (http status code: 404)" without reading the body, while a 409 goes on to decode
                // the Failure envelope.
                if (responseStatus.value !in acceptedErrorCodes) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = responseStatus,
                            message = "Not accepted (http status code: ${responseStatus.value})",
                        )
                    )
                }

                try {
                    val failureType = typeOf<BackendResponse.Failure<PostMessageFailure, Unit>>()
                    val body = httpResponse.call.body(
                        typeInfoImpl(failureType.javaType, BackendResponse.Failure::class, failureType)
                    ) as BackendResponse.Failure<PostMessageFailure, Unit>
                    // A Failure envelope that carries data becomes an ApiError holding that data,
                    // and one without data is raised as a malformed-response BackendError.
                    body.data?.also {
                        raise(BackendClientError.ApiError(it))
                    } ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = responseStatus,
                            message = "Missing required data section in backend failure response"
                        )
                    )
                } catch (exception: Throwable) {
                    raise(BackendClientError.BackendError(httpStatusCode = responseStatus, cause = exception.nonFatalOrThrow()))
                }
            }
        }
    }
}
