/*
 * Performs one HTTP call through the backend client and turns the response into either a
 * RentalAdEditCoHost or a raised BackendClientError. The class is a suspend function of a Raise
 * scope, so the caller supplies the scope that receives errors, and each raise ends invoke at
 * once. Non-success statuses are first checked against the accepted list and then read as a
 * failure body. Success statuses decode the success body and require its data.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalAdEndpointsPostRentalAdEditCoHostsManageInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdEditCoHost {

    override suspend fun invoke(raiseScope: Raise<BackendClientError<Unit>>): RentalAdEditCoHost {
        val response = client.requestHttpResponse(url, block)(raiseScope)
        val status = response.status

        if (!status.isSuccess()) {
            // Only listed codes are read as API failures. With acceptedErrorCodes of 400 and 422,
            // a 404 raises this generic error, while a 422 goes on to parse the failure body.
            if (status.value !in acceptedErrorCodes) {
                raiseScope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code",
                    )
                )
            }
            try {
                val errorResponse = response.body<BackendResponse.Failure<Unit, RentalAdEditCoHost>>()
                // This raise throws Arrow's cancellation-based control exception. NonFatal classes
                // it as fatal, so the catch below rethrows it instead of wrapping it.
                raiseScope.raise(BackendClientError.ApiError(errorResponse.data))
            } catch (e: Throwable) {
                // Non-fatal parsing failures are reported as backend errors, everything else propagates
                if (NonFatal(e)) {
                    raiseScope.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                }
                throw e
            }
        }

        try {
            val successResponse = response.body<BackendResponse.Success<Unit, RentalAdEditCoHost>>()
            // A success body whose data is null is raised as a backend error rather than returned.
            return successResponse.data ?: raiseScope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response",
                )
            )
        } catch (e: Throwable) {
            if (NonFatal(e)) {
                raiseScope.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
            }
            throw e
        }
    }
}
