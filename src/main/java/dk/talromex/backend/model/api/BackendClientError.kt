package dk.talromex.backend.model.api

import io.ktor.http.HttpStatusCode

/**
 * The failure of a backend call: either the backend answered with an accepted error status and a
 * failure envelope whose data is [ApiError.data], or the call itself failed (transport, status that
 * is not accepted, undecodable body), which is a [BackendError].
 */
sealed interface BackendClientError<out E> {

    data class ApiError<out E>(val data: E) : BackendClientError<E>

    data class BackendError(
        val cause: Throwable? = null,
        val httpStatusCode: HttpStatusCode? = null,
        val message: String? = null,
    ) : BackendClientError<Nothing>
}
