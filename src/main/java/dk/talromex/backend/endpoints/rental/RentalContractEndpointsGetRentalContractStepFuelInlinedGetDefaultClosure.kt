/*
 * Runs one backend request for a rental contract's fuel step inside an Arrow Raise scope and
 * returns a RentalContractFuel or raises a BackendClientError. A non-success status is rejected
 * unless it is listed as accepted, in which case its failure body is raised as an ApiError. A
 * success status must carry a data section.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * acceptedErrorCodes holds raw status values for which a non-success response is still parsed as a
 * structured failure body.
 */
class RentalContractEndpointsGetRentalContractStepFuelInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractFuel {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractFuel = with(scope) {
        // If the request itself fails, bind() raises that error and nothing below runs.
        val httpResponse = client.requestHttpResponse(url, block).bind()
        val status = httpResponse.status

        // Any status outside 200 to 299 enters this branch, and each path inside it raises, so
        // execution never falls through to the success parsing.
        if (!status.isSuccess()) {
            // Example: a 401 with acceptedErrorCodes = [422] is raised here with the "Not
            // accepted" message, whereas a 422 reaches the body parsing.
            if (status.value !in acceptedErrorCodes) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code"
                    )
                )
            }
            try {
                // If the body cannot be decoded as a Failure, the exception is turned below into a
                // BackendError holding the cause and the status.
                val failure = httpResponse.body<BackendResponse.Failure<Unit, RentalContractFuel>>()
                raise(BackendClientError.ApiError(failure.data))
            } catch (e: Throwable) {
                // A raise from inside the try is a cancellation and therefore not non-fatal, so it is rethrown
                if (NonFatal(e)) {
                    raise(
                        BackendClientError.BackendError(
                            cause = e,
                            httpStatusCode = status
                        )
                    )
                }
                throw e
            }
        }

        try {
            // Decoding problems become a BackendError with the cause, while a null data section
            // raises inside this try and is passed on untouched by the final rethrow.
            httpResponse.body<BackendResponse.Success<Unit, RentalContractFuel>>().data
                ?: raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response",
                    )
                )
        } catch (e: Throwable) {
            if (NonFatal(e)) {
                raise(
                    BackendClientError.BackendError(
                        cause = e,
                        httpStatusCode = status
                    )
                )
            }
            throw e
        }
    }
}
