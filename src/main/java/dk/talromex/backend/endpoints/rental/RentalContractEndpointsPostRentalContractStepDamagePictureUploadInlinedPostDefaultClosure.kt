/*
 * Runs the damage picture upload step request inside an Arrow Raise scope and turns its HTTP
 * response into either the uploaded result or a typed BackendClientError. Transport failures from
 * the client are raised through bind. A 2xx body is read as a success envelope. A non-2xx body is
 * read as a failure envelope only when its status code is listed in acceptedErrorCodes.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamagePictureUploaded
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalContractEndpointsPostRentalContractStepDamagePictureUploadInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractDamagePictureUploaded {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractDamagePictureUploaded =
        with(scope) {
            // bind raises any transport error from requestHttpResponse straight into the caller's
            // scope, so no status is read and nothing below runs.
            val response = client.requestHttpResponse(url, block).bind()
            val status = response.status
            if (status.isSuccess()) { // Success
                try {
                    // A 2xx response whose data section is null counts as a backend error, not a
                    // success.
                    response.body<BackendResponse.Success<Unit, RentalContractDamagePictureUploaded>>().data
                        ?: raise(
                            BackendClientError.BackendError(
                                httpStatusCode = status,
                                message = "Missing required data section in backend success response"
                            )
                        )
                } catch (e: Throwable) {
                    // Cancellations, including the raised errors above, pass through unchanged
                    if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status)) else throw e
                }
            } else {
                // The status code picks the error kind. With acceptedErrorCodes of [400, 422], a
                // 422 is parsed and raised as ApiError, while a 404 skips parsing and becomes a
                // BackendError. An empty list sends every non-2xx status to the else branch.
                if (status.value in acceptedErrorCodes) {
                    try {
                        response.body<BackendResponse.Failure<Unit, RentalContractDamagePictureUploaded>>().run {
                            raise(BackendClientError.ApiError(data))
                        }
                    } catch (e: Throwable) {
                        // Arrow's raise works by throwing a cancellation-type exception that
                        // NonFatal rejects, so the ApiError raised just above is rethrown here
                        // unchanged, and only a body that fails to parse becomes a BackendError.
                        if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status)) else throw e
                    }
                } else { // unknown error or error response format
                    raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
                }
            }
        }
}
