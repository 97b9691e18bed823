/*
 * Sends one HTTP request through the client and either returns normally or raises a
 * BackendClientError<Unit>, choosing the path by status code. A 2xx body is read as
 * BackendResponse.Success. An accepted non-2xx body is read as BackendResponse.Failure and raised
 * as ApiError. Any other status is raised as BackendError without reading the body. Body-reading
 * failures that NonFatal allows become a BackendError carrying the status code.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.Url
import arrow.core.NonFatal
import io.ktor.http.isSuccess

/**
 * Performs the request and raises a [BackendClientError] for status codes that are not accepted,
 * for API failure responses and for errors while reading the response body.
 */
class RentalContractEndpointsPostRentalContractStepDamageDeleteInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {
    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>) {
        // bind raises a failed request through the same Raise, so nothing below runs without a
        // response.
        val response = with(raise) { client.requestHttpResponse(url, block).bind() }
        val code = response.status
        if (code.isSuccess().not()) {
            if (acceptedErrorCodes.contains(code.value).not()) {
                // raise never returns, so with accepted codes [404] a 500 stops here, while a 404
                // goes on to read the failure body.
                raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = code,
                        message = "Not accepted http status code"
                    )
                )
            }
            try {
                val failureType = try {
                    // If typeOf throws, the TypeInfo is built with a null type and the body is
                    // read by its class alone.
                    typeOf<BackendResponse.Failure<Unit, Unit>>()
                } catch (error: Throwable) {
                    null
                }
                val responseObject = response.call.body(
                    TypeInfo(BackendResponse.Failure::class, failureType)
                ) as BackendResponse.Failure<Unit, Unit>
                // Arrow's raise throws a cancellation-based control exception, which NonFatal
                // counts as fatal, so this raise passes through the catch below unchanged.
                raise.raise(BackendClientError.ApiError(responseObject.data))
            } catch (error: Throwable) {
                // Non-fatal errors become a BackendError carrying the status code; every other
                // throwable is rethrown.
                if (NonFatal(error)) {
                    raise.raise(
                        BackendClientError.BackendError(
                            cause = error,
                            httpStatusCode = code
                        )
                    )
                }
                else throw error
            }
        }
        // Reached only for 2xx statuses; the Unit data is discarded, so this read only checks that
        // the body parses as a success response.
        try {
            val successType = try {
                typeOf<BackendResponse.Success<Unit, Unit>>()
            } catch (error: Throwable) {
                null
            }
            (response.call.body(
                TypeInfo(BackendResponse.Success::class, successType)
            ) as BackendResponse.Success<Unit, Unit>).data
        } catch (error: Throwable) {
            if (NonFatal(error)) {
                raise.raise(
                    BackendClientError.BackendError(
                        cause = error,
                        httpStatusCode = code
                    )
                )
            }
            else throw error
        }
    }
}
