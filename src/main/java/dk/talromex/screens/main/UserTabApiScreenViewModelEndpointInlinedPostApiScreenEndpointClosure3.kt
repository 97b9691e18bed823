/*
 * Runs one backend call and turns its outcome into either decoded response data or a raised
 * BackendClientError. The request goes through client.requestHttpResponse with the given block,
 * and the status then picks one of two decoding paths: error statuses into BackendResponse.Failure
 * and success statuses into BackendResponse.Success. Every failure leaves through the Raise
 * receiver, so callers get a value only on success with data present.
 */
package dk.talromex.screens.main

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel

import kotlin.reflect.typeOf

import io.ktor.client.request.HttpRequestBuilder
import arrow.core.NonFatal
import arrow.core.raise.Raise
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the request and decodes the endpoint response, raising backend errors for
 * status codes that are not accepted, for failed decoding and for missing data.
 */
class UserTabApiScreenViewModelEndpointInlinedPostApiScreenEndpointClosure3(
    private val client: BackendClient,
    private val url: Url,
    private val block: (HttpRequestBuilder) -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> ApiScreenEndpointResponse<BasicApiModel> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): ApiScreenEndpointResponse<BasicApiModel> {
        // A failed request is raised through the same Raise by bind, ending the call before any
        // status is read.
        val response = with(raise) { client.requestHttpResponse(url, block).bind() }
        val httpStatusCode = response.status
        if (!httpStatusCode.isSuccess()) {
            // For example, status 500 with acceptedErrorCodes [400, 404] is raised here at once,
            // while a 404 goes on to have its body decoded.
            if (httpStatusCode.value !in acceptedErrorCodes) {
                raise.raise(BackendClientError.BackendError(null, httpStatusCode, "Not accepted http status code"))
            }
            try {
                val call = response.call
                val kClass = BackendResponse.Failure::class
                val type = try {
                    typeOf<BackendResponse.Failure<Unit, ApiScreenEndpointResponse<BasicApiModel>>>()
                } catch (e: Throwable) {
                    null
                }
                val failure = call.bodyNullable(TypeInfo(kClass, type))
                    as BackendResponse.Failure<Unit, ApiScreenEndpointResponse<BasicApiModel>>
                failure.data
                // Even when the failure body decodes, the call ends with ApiError, whose payload
                // is Unit.
                raise.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // Only errors that NonFatal accepts become a BackendError carrying the cause;
                // others are thrown on unchanged.
                if (NonFatal(e)) {
                    raise.raise(BackendClientError.BackendError(e, httpStatusCode))
                }
                throw e
            }
        }
        try {
            val call = response.call
            val kClass = BackendResponse.Success::class
            val type = try {
                typeOf<BackendResponse.Success<Unit, ApiScreenEndpointResponse<BasicApiModel>>>()
            } catch (e: Throwable) {
                null
            }
            val success = call.bodyNullable(TypeInfo(kClass, type))
                as BackendResponse.Success<Unit, ApiScreenEndpointResponse<BasicApiModel>>
            // A success body whose data section is null is treated as a backend error, not as an
            // empty result.
            val data = success.data ?: raise.raise(
                BackendClientError.BackendError(null, httpStatusCode, "Missing required data section in backend success response")
            )
            return data
        } catch (e: Throwable) {
            if (NonFatal(e)) {
                raise.raise(BackendClientError.BackendError(e, httpStatusCode))
            }
            throw e
        }
    }
}
