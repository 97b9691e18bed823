/*
 * Sends a GSM lock request through the client and ends each call either by returning normally or
 * by raising a BackendClientError into the caller's Raise context. A transport failure from
 * requestHttpResponse is bound straight through. A 2xx body is only decoded as a Success. A
 * non-2xx status must be in acceptedErrorCodes before its body is decoded as a Failure, whose data
 * then becomes an ApiError. Non-fatal decoding failures become BackendError values that carry the
 * status code.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the GSM lock request and raises a [BackendClientError] for unaccepted status codes,
 * API failures and unreadable responses.
 */
class RentalContractEndpointsPostRentalContractStepLockGsmInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<RentalContractLockGsmError>>) -> Unit {

    override suspend fun invoke(raise: Raise<BackendClientError<RentalContractLockGsmError>>) {
        // bind() raises the client's own error into this Raise and ends invoke, so the code below
        // always has a response to work with.
        val httpResponse: HttpResponse = with(raise) { client.requestHttpResponse(url, block).bind() }
        val httpStatusCode: HttpStatusCode = httpResponse.status
        if (httpStatusCode.isSuccess()) {
            try {
                // Decoding is the only check made on a successful response; the data is read but
                // not used, since this endpoint returns Unit.
                val success: BackendResponse.Success<RentalContractLockGsmError, Unit> = httpResponse.body()
                success.data
                return
            } catch (throwable: Throwable) {
                // Only non-fatal throwables become BackendError; others, such as cancellation-type
                // failures, are rethrown unchanged.
                if (!NonFatal(throwable)) throw throwable
                raise.raise(BackendClientError.BackendError(throwable, httpStatusCode = httpStatusCode))
            }
        } else {
            // raise never returns, so a rejected status stops here without reading the body; for
            // example a 500 missing from acceptedErrorCodes yields this BackendError, while a
            // listed 409 goes on to decoding.
            if (httpStatusCode.value !in acceptedErrorCodes) {
                raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpStatusCode,
                        message = "Not accepted http status code",
                    )
                )
            }
            try {
                raise.raise(
                    when (val data = httpResponse.body<BackendResponse.Failure<RentalContractLockGsmError, Unit>>().data) {
                        // A failure body that decodes but has null data is reported as a
                        // BackendError instead of an ApiError.
                        null -> BackendClientError.BackendError(
                            httpStatusCode = httpStatusCode,
                            message = "Missing required data section in backend failure response",
                        )
                        else -> BackendClientError.ApiError(data)
                    }
                )
            } catch (throwable: Throwable) {
                // The ApiError raised in the try above is not caught here as a non-fatal
                // throwable, since the check rethrows anything fatal.
                if (!NonFatal(throwable)) throw throwable
                raise.raise(BackendClientError.BackendError(throwable, httpStatusCode = httpStatusCode))
            }
        }
    }
}
