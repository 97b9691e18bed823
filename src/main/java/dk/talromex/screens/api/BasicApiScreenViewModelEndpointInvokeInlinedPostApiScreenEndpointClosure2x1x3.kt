/*
 * Sends the POST request for the basic API screen and turns the response into a BasicApiModel or a
 * raised BackendClientError. A transport failure raises through bind. A non-success status raises
 * BackendError unless its code is listed as accepted. An accepted error code has its body decoded
 * as a failure envelope and then raises ApiError. A success status decodes the success envelope
 * and returns its data.
 */
package dk.talromex.screens.api

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.isSuccess
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.util.reflect.typeInfoImpl

class BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x3(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> BasicApiModel {

    /**
     * Sends the request to [url] and decodes the [BasicApiModel] from the response, raising
     * [BackendClientError]s on the given raise scope when that fails.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): BasicApiModel {
        val response = with(raise) { client.requestHttpResponse(url, block).bind() }

        val status = response.status

        if (!status.isSuccess()) {
            // With acceptedErrorCodes [422], a 422 response goes on to decode the failure body,
            // while a 500 raises here.
            if (status.value !in acceptedErrorCodes) {
                raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    )
                )
            }
            // The ApiError raised inside this try leaves through the catch, because
            // nonFatalOrThrow rethrows the cancellation exception Arrow's raise uses. Only real
            // decoding failures become BackendError.
            try {
                val type = typeOf<BackendResponse.Failure<Unit, BasicApiModel>>()
                response.call.bodyNullable(typeInfoImpl(type.javaType, BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, BasicApiModel>
                raise.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                raise.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }

        return try {
            val type = typeOf<BackendResponse.Success<Unit, BasicApiModel>>()
            val success = response.call.bodyNullable(typeInfoImpl(type.javaType, BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, BasicApiModel>
            // A success envelope whose data is null still counts as an error and raises
            // BackendError with the response status.
            success.data ?: raise.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (e: Throwable) {
            raise.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
}
