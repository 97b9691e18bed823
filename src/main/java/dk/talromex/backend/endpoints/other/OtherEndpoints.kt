/*
 * Makes two backend calls: a GET for a place detail by place id, and a POST of a destination
 * request whose HTTP response is turned by hand into an Effect. In the POST, a success status is
 * decoded as a success envelope whose data must be present. Any other status is rejected unless it
 * is listed as accepted, and is then decoded as a failure envelope and raised as an API error.
 * Backend errors then trigger unauthorized or no-connection handling and are logged, while API
 * errors pass through untouched.
 */
package dk.talromex.backend.endpoints.other

import arrow.core.NonFatal
import arrow.core.raise.Effect
import arrow.core.raise.effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.BackendClientPostClosure2
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.PlaceDetailResponse
import dk.talromex.backend.model.domain.destinations.DestinationRequest
import dk.talromex.backend.model.domain.destinations.DestinationResponse
import dk.talromex.core.effect.tapLeft
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.net.ConnectException

object OtherEndpoints {
    /**
     * Google place detail for a place id, looked up through the backend's cache of Google geocode
     * answers.
     */
    suspend fun googleGeocodeCache(backendClient: BackendClient, placeId: String): Effect<BackendClientError<Unit>, PlaceDetailResponse> =
        backendClient.get(backendClient.urlV2("google/geocode_cache") { parameters.append("place_id", placeId) })

    suspend fun BackendClient.postDestination(
        destinationRequest: DestinationRequest,
    ): Effect<BackendClientError<Unit>, DestinationResponse> {
        val url = url("destination")
        val action = BackendClientPostClosure2 { setBody(destinationRequest) }
        // Empty, so every non-success status is raised at the check below; for example, a 404
        // gives "Not accepted http status code".
        val acceptedErrorCodes: List<Int> = emptyList()
        return effect<BackendClientError<Unit>, DestinationResponse> {
            // bind stops here if the request itself fails, and that error still reaches tapLeft
            // below.
            val httpResponse = requestHttpResponse(url, action).bind()
            val httpStatusCode = httpResponse.status
            if (httpStatusCode.isSuccess()) {
                try {
                    val successDataResponse = httpResponse.body<BackendResponse.Success<Unit, DestinationResponse>>()
                    // A 2xx reply with null data still fails, as a BackendError carrying that
                    // status code.
                    successDataResponse.data ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = httpStatusCode,
                            message = "Missing required data section in backend success response",
                        )
                    )
                } catch (t: Throwable) {
                    // Decoding failures become a BackendError with the throwable as cause; fatal
                    // throwables are rethrown, including Arrow's cancellation-based raise signal,
                    // so the raise above is not rewrapped.
                    if (NonFatal(t)) {
                        raise(BackendClientError.BackendError(t, httpStatusCode))
                    }
                    throw t
                }
            } else {
                // Error responses are only parsed as API errors when their status code is accepted
                if (httpStatusCode.value !in acceptedErrorCodes) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = httpStatusCode,
                            message = "Not accepted http status code",
                        )
                    )
                }
                try {
                    val failureDataResponse = httpResponse.body<BackendResponse.Failure<Unit, DestinationResponse>>()
                    val data = failureDataResponse.data
                    // Reached only for accepted status codes, and it always ends in a raise.
                    raise(BackendClientError.ApiError(data))
                } catch (t: Throwable) {
                    if (NonFatal(t)) {
                        raise(BackendClientError.BackendError(t, httpStatusCode))
                    }
                    throw t
                }
            }
        }.tapLeft { clientError ->
            when (clientError) {
                is BackendClientError.ApiError<*> -> {
                    /* ignore */
                }
                is BackendClientError.BackendError -> {
                    // A 401 first calls handleUnauthorized; otherwise a ConnectException cause
                    // calls handleNoConnection. In both cases the error is still logged.
                    if (clientError.httpStatusCode == HttpStatusCode.Unauthorized) {
                        handleUnauthorized()
                    } else if (clientError.cause is ConnectException) {
                        handleNoConnection()
                    }
                    logger.logException(BackendErrorException(clientError))
                }
            }
        }
    }
}
