/*
 * Runs the phone verification code request inside an Arrow Raise scope and turns every failure
 * into a raised BackendClientError. It binds the raw response first, then checks the status. A
 * non-2xx code missing from acceptedErrorCodes becomes a plain BackendError. An accepted error
 * code is decoded as a Failure envelope, and a 2xx body is decoded as a Success envelope.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.raise.Raise
import arrow.core.raise.catch
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the phone verification code request and raises any backend or api error.
 */
class UserEndpointsRequestPhoneVerificationCodeInlinedPostClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<UpdateUserPhoneNumberFailure>>) -> Unit {

    override suspend fun invoke(errorScope: Raise<BackendClientError<UpdateUserPhoneNumberFailure>>) {
        with(errorScope) {
            // bind() short-circuits through errorScope if the request itself yields an error, so
            // the steps below always see a response.
            val response = client.requestHttpResponse(url, block).bind()

            val statusCode = response.status
            if (!statusCode.isSuccess()) {
                // Example: with acceptedErrorCodes [400, 422], a 500 raises here, while a 422 goes
                // on to decoding the failure body.
                if (statusCode.value !in acceptedErrorCodes) {
                    // Backend error with unexpected status code
                    raise(BackendClientError.BackendError(httpStatusCode = statusCode, message = "Not accepted http status code"))
                }

                // Backend api error
                catch({
                    val failure = response.body<BackendResponse.Failure<UpdateUserPhoneNumberFailure, Unit>>()
                    val error = failure.data
                    // Every path in this branch ends in raise, so the success decoding below is
                    // reached only for 2xx codes.
                    raise(
                        if (error != null) {
                            BackendClientError.ApiError(error)
                        } else {
                            // Backend error because the api error was not set
                            BackendClientError.BackendError(
                                httpStatusCode = statusCode,
                                message = "Missing required data section in backend failure response"
                            )
                        }
                    )
                }) { e ->
                    raise(BackendClientError.BackendError(cause = e, httpStatusCode = statusCode))
                }
            }

            catch({
                // A body that fails to decode as a Success envelope becomes a BackendError
                // carrying the exception; the decoded data is Unit and is not returned.
                val successResponse = response.body<BackendResponse.Success<UpdateUserPhoneNumberFailure, Unit>>()
                // Success
                successResponse.data
            }) { e ->
                raise(BackendClientError.BackendError(cause = e, httpStatusCode = statusCode))
            }
        }
    }
}
