/*
 * Sends one request through the backend client and turns its response into AccountPaymentCards or
 * a raised BackendClientError inside an Arrow Raise scope. A failed request is raised at once. A
 * non-success status is raised as BackendError unless it is listed in acceptedErrorCodes, in which
 * case the body is decoded as a Failure and raised as ApiError. A success body is decoded as a
 * Success and its data returned. Non-fatal decoding exceptions become BackendError carrying the
 * status.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.payment.AccountPaymentCards
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.raise.Raise
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.Url
import arrow.core.NonFatal
import io.ktor.http.isSuccess

class PaymentCardEndpointsGetAccountPaymentCardsInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> AccountPaymentCards {

    /**
     * Every path either returns the decoded cards or raises, so callers never see a partial
     * result.
     */
    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): AccountPaymentCards = with(scope) {
        // bind raises the request's own error in this scope and skips everything below.
        val response = client.requestHttpResponse(url, block).bind()

        val statusCode = response.status

        if (!statusCode.isSuccess()) {
            // With an empty list every non-success status, e.g. 404, is raised here and the body
            // is never read.
            if (statusCode.value !in acceptedErrorCodes)
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = statusCode,
                        message = "Not accepted http status code"
                    )
                )

            try {
                // The cast is unchecked: only the class is enforced at runtime, not the type
                // arguments.
                val failure = response.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        // The full type may not be resolvable at runtime; the class alone is used then
                        try {
                            typeOf<BackendResponse.Failure<Unit, AccountPaymentCards>>()
                        } catch (cause: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Failure<Unit, AccountPaymentCards>
                raise(BackendClientError.ApiError(failure.data))
            } catch (t: Throwable) {
                // raise signals through a cancellation exception, which NonFatal treats as fatal,
                // so the ApiError raised above is rethrown unchanged rather than being turned into
                // a BackendError.
                if (NonFatal(t))
                    raise(BackendClientError.BackendError(cause = t, httpStatusCode = statusCode))
                throw t
            }
        }

        try {
            val success = response.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    // The full type may not be resolvable at runtime; the class alone is used then
                    try {
                        typeOf<BackendResponse.Success<Unit, AccountPaymentCards>>()
                    } catch (cause: Throwable) {
                        null
                    }
                )
            ) as BackendResponse.Success<Unit, AccountPaymentCards>
            // A success envelope whose data is null is treated as an error, never returned as
            // null.
            success.data ?: raise(
                BackendClientError.BackendError(
                    httpStatusCode = statusCode,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (t: Throwable) {
            if (NonFatal(t))
                raise(BackendClientError.BackendError(cause = t, httpStatusCode = statusCode))
            throw t
        }
    }
}
