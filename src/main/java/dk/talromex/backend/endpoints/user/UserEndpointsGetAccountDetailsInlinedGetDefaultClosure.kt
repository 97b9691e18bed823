/*
 * Sends one request through the client and maps the response to AccountDetails or a raised
 * BackendClientError, running as a suspend function inside a Raise context. A 2xx body is decoded
 * as a success envelope. Any other status must be listed in acceptedErrorCodes, and its failure
 * envelope is then raised as ApiError. Non-fatal decoding exceptions become a BackendError that
 * carries the status.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.account.AccountDetails
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class UserEndpointsGetAccountDetailsInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> AccountDetails {

    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): AccountDetails = with(raise) {
        val response = client.requestHttpResponse(url, block).invoke()
        val localHttpStatusCode = response.status

        // Ktor counts 200..299 as success, so a 204 also comes here and still needs a decodable
        // body with a data section.
        if (localHttpStatusCode.isSuccess()) {
            try {
                response.body<BackendResponse.Success<Unit, AccountDetails>>().data
                    ?: raise(
                        BackendClientError.BackendError(
                            null,
                            localHttpStatusCode,
                            "Missing required data section in backend success response"
                        )
                    )
            } catch (throwable: Throwable) {
                // Fatal errors and raised errors are passed on unchanged
                if (NonFatal(throwable)) {
                    // A body that does not match the envelope type ends up here, wrapped with the
                    // status so the error handler can still inspect it.
                    raise(BackendClientError.BackendError(throwable, localHttpStatusCode))
                } else {
                    throw throwable
                }
            }
        } else {
            // raise does not return, so decoding below runs only for listed codes. With
            // acceptedErrorCodes [400], a 404 is raised here while a 400 goes on; an empty list
            // sends every non-2xx status here.
            if (!acceptedErrorCodes.contains(localHttpStatusCode.value)) {
                raise(BackendClientError.BackendError(null, localHttpStatusCode, "Not accepted http status code"))
            }
            try {
                val reason = response.body<BackendResponse.Failure<Unit, AccountDetails>>().data

                // This raise happens inside the try, and the catch below passes it on rather than
                // wrapping it in a BackendError.
                raise(BackendClientError.ApiError(reason))
            } catch (throwable: Throwable) {
                if (NonFatal(throwable)) {
                    raise(BackendClientError.BackendError(throwable, localHttpStatusCode))
                } else {
                    throw throwable
                }
            }
        }
    }
}
