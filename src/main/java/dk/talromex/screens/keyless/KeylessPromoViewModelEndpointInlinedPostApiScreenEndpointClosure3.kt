/*
 * Performs one backend call inside an Arrow Raise context and turns the HTTP response into either
 * ApiScreenEndpointResponse<KeylessPromo> data or a raised BackendClientError. The result of
 * client.requestHttpResponse is bound first, so a failure from that call is raised before any
 * status check. Non-success statuses outside acceptedErrorCodes are raised as BackendError.
 * Accepted ones are decoded as BackendResponse.Failure and raised as ApiError carrying its data.
 * Success statuses are decoded as BackendResponse.Success and must carry data.
 */
package dk.talromex.screens.keyless

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.KeylessPromo
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import unnamed.StatusCodeLists
import unnamed.ThrowableChecks
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.isSuccess

class KeylessPromoViewModelEndpointInlinedPostApiScreenEndpointClosure3(
    private val client: BackendClient,
    private val url: Url,
    private val block: (HttpRequestBuilder) -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> ApiScreenEndpointResponse<KeylessPromo> {

    override suspend fun invoke(
        collector: Raise<BackendClientError<Unit>>
    ): ApiScreenEndpointResponse<KeylessPromo> {
        // bind raises the client's own error through collector, so execution only continues here
        // with a response.
        val response = collector.bind(client.requestHttpResponse(url, block))
        val statusCode = response.status
        if (!statusCode.isSuccess()) {
            // For example, a 404 with acceptedErrorCodes [404] skips this raise when
            // StatusCodeLists.contains reports it, and falls through to failure decoding; a 500
            // with the same list is raised here.
            if (!StatusCodeLists.contains(statusCode.value, acceptedErrorCodes)) {
                collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = statusCode,
                        message = "Not accepted http status code"
                    )
                )
            }
            // An accepted error status is decoded as a failure body and raised as an API error
            try {
                val call = response.call
                val failureType: KType? = try {
                    typeOf<BackendResponse.Failure<Unit, ApiScreenEndpointResponse<KeylessPromo>>>()
                } catch (ignored: Throwable) {
                    null
                }
                val failureResponse = call.body(
                    TypeInfo(BackendResponse.Failure::class, failureType)
                ) as BackendResponse.Failure<Unit, ApiScreenEndpointResponse<KeylessPromo>>
                collector.raise(BackendClientError.ApiError(failureResponse.data))
            } catch (e: Throwable) {
                if (ThrowableChecks.isRecoverable(e)) {
                    collector.raise(BackendClientError.BackendError(cause = e, httpStatusCode = statusCode))
                }
                throw e
            }
        }
        try {
            val call = response.call
            val successType: KType? = try {
                typeOf<BackendResponse.Success<Unit, ApiScreenEndpointResponse<KeylessPromo>>>()
            } catch (ignored: Throwable) {
                null
            }
            val successResponse = call.body(
                TypeInfo(BackendResponse.Success::class, successType)
            ) as BackendResponse.Success<Unit, ApiScreenEndpointResponse<KeylessPromo>>
            // A success envelope with null data is still treated as an error, because the caller
            // is given the data section and nothing else.
            val data = successResponse.data
                ?: collector.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = statusCode,
                        message = "Missing required data section in backend success response"
                    )
                )
            return data
        } catch (e: Throwable) {
            if (ThrowableChecks.isRecoverable(e)) {
                collector.raise(BackendClientError.BackendError(cause = e, httpStatusCode = statusCode))
            }
            throw e
        }
    }
}
