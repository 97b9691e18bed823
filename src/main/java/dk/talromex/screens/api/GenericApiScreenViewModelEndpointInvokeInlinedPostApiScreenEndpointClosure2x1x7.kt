/*
 * Sends a request through the backend client and turns the HTTP response into a BasicApiModel,
 * raising a BackendClientError through the Raise context for every other outcome. Transport errors
 * from requestHttpResponse are bound into the same context, so the rest of invoke only runs with a
 * received response.
 */
package dk.talromex.screens.api

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import arrow.core.raise.Raise
import arrow.core.nonFatalOrThrow
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x7(
    private val client: BackendClient,
    private val url: Url,
    private val block: (HttpRequestBuilder) -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> BasicApiModel {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): BasicApiModel {
        val response = with(collector) { client.requestHttpResponse(url, block).bind() }

        if (!response.status.isSuccess()) {
            // A non-success status outside acceptedErrorCodes is raised at once: with a list of
            // [404], status 500 gives "Not accepted (http status code: 500)", while 404 goes on to
            // be decoded.
            if (response.status.value !in acceptedErrorCodes) {
                collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = response.status,
                        message = "Not accepted (http status code: ${response.status.value})"
                    )
                )
            }
            try {
                val type = typeOf<BackendResponse.Failure<Unit, BasicApiModel>>()
                // The failure body is decoded and discarded, and this branch always ends in a
                // raise, so it never reaches the success decoding below.
                response.call.bodyNullable(
                    typeInfoImpl(type.javaType, BackendResponse.Failure::class, type)
                ) as BackendResponse.Failure<Unit, BasicApiModel>
                collector.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables and cancellation, and Arrow carries
                // the raise above as cancellation, so that raise leaves this catch unchanged.
                collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response.status))
            }
        }

        return try {
            val type = typeOf<BackendResponse.Success<Unit, BasicApiModel>>()
            val backendResponse = response.call.bodyNullable(
                typeInfoImpl(type.javaType, BackendResponse.Success::class, type)
            ) as BackendResponse.Success<Unit, BasicApiModel>
            // A success envelope whose data is null is raised as an error instead of being
            // returned.
            backendResponse.data ?: collector.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response.status,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (e: Throwable) {
            collector.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response.status))
        }
    }
}
