/*
 * Sends the POST that returns a RidesCreateComplete and raises any failure into the given Raise
 * scope. The request built by requestBlock goes through the client to url, and a transport error
 * is bound straight into that scope. On a 2xx status the data of the Success envelope becomes the
 * result, and a missing data section is raised as a BackendError. On any other status the code
 * must be in acceptedErrorCodes. A body that then decodes as a Failure envelope is raised as
 * ApiError(Unit), because this endpoint carries no failure data.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import io.ktor.util.reflect.typeInfoImpl

class RideEndpointsPostRidesCreateCompleteInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val requestBlock: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<in BackendClientError<Unit>>) -> RidesCreateComplete {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(result: Raise<in BackendClientError<Unit>>): RidesCreateComplete = with(result) {
        val httpResponse = with(client) {
            requestHttpResponse(url, requestBlock)
        }.bind()

        val responseStatus = httpResponse.status
        if (responseStatus.isSuccess()) {
            try {
                val successType = typeOf<BackendResponse.Success<Unit, RidesCreateComplete>>()
                val body = httpResponse.call.body(
                    typeInfoImpl(successType.javaType, BackendResponse.Success::class, successType)
                ) as BackendResponse.Success<Unit, RidesCreateComplete>
                // raise returns Nothing, so this elvis either yields the data as the function's
                // result or ends the call with an error.
                body.data ?: raise(
                    BackendClientError.BackendError(
                        httpStatusCode = responseStatus,
                        message = "Missing required data section in backend success response"
                    )
                )
            } catch (exception: Throwable) {
                raise(BackendClientError.BackendError(httpStatusCode = responseStatus, cause = exception.nonFatalOrThrow()))
            }
        } else {
            // Example: with acceptedErrorCodes [422], a 500 is raised as "Not accepted (http
            // status code: 500)" without reading the body, while a 422 continues to decoding.
            if (responseStatus.value !in acceptedErrorCodes) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = responseStatus,
                        message = "Not accepted (http status code: ${responseStatus.value})",
                    )
                )
            }

            try {
                val failureType = typeOf<BackendResponse.Failure<Unit, RidesCreateComplete>>()
                // The decoded Failure is never used, because decoding it only confirms the body
                // has the Failure shape before the fixed ApiError is raised.
                httpResponse.call.body(
                    typeInfoImpl(failureType.javaType, BackendResponse.Failure::class, failureType)
                ) as BackendResponse.Failure<Unit, RidesCreateComplete>
                raise(BackendClientError.ApiError(Unit))
            } catch (exception: Throwable) {
                // A body that fails to decode as a Failure envelope is raised as a BackendError
                // with the status and cause, not as an ApiError.
                raise(BackendClientError.BackendError(httpStatusCode = responseStatus, cause = exception.nonFatalOrThrow()))
            }
        }
    }
}
