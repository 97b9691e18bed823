/*
 * Sends one request through the client's requestHttpResponse and yields
 * UserNotificationPreferences, or raises a BackendClientError on the supplied Arrow Raise scope. A
 * status outside 2xx is raised as a BackendError unless acceptedErrorCodes lists it, in which case
 * the body is read as a failure envelope and its data raised as an ApiError. A 2xx body is read as
 * a success envelope whose data is returned.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode
import arrow.core.raise.Raise
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.Url
import arrow.core.NonFatal
import io.ktor.http.isSuccess

/**
 * Performs the user notification preferences request and decodes the backend response,
 * raising a [BackendClientError] for failures.
 */
class UserEndpointsGetUserNotificationPreferencesInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> UserNotificationPreferences {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): UserNotificationPreferences {
        // Any error from the request is raised on this scope by bind, ending invoke early.
        val response = with(scope) { client.requestHttpResponse(url, block).bind() }
        val status = response.status
        if (!status.isSuccess()) {
            // Example: with acceptedErrorCodes = [400, 409], a 409 continues to failure decoding,
            // while a 503 is raised here with the generic message.
            if (status.value !in acceptedErrorCodes) {
                scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code"
                    )
                )
            }
            try {
                // A failure to build the reified generic type leaves only the class in the
                // TypeInfo.
                val kotlinType = try {
                    typeOf<BackendResponse.Failure<Unit, UserNotificationPreferences>>()
                } catch (e: Throwable) {
                    null
                }
                @Suppress("UNCHECKED_CAST")
                val failure = response.call.body(
                    TypeInfo(BackendResponse.Failure::class, kotlinType)
                ) as BackendResponse.Failure<Unit, UserNotificationPreferences>
                // The raise never returns, so execution reaches the success decoding only for 2xx
                // statuses.
                scope.raise(BackendClientError.ApiError(failure.data))
            } catch (e: Throwable) {
                // NonFatal is false for Arrow's raise, which throws a CancellationException
                // subclass, so the ApiError escapes through the rethrow; only body decoding errors
                // are turned into a BackendError.
                if (NonFatal(e)) {
                    scope.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                }
                throw e
            }
        }
        return try {
            val kotlinType = try {
                typeOf<BackendResponse.Success<Unit, UserNotificationPreferences>>()
            } catch (e: Throwable) {
                null
            }
            @Suppress("UNCHECKED_CAST")
            val success = response.call.body(
                TypeInfo(BackendResponse.Success::class, kotlinType)
            ) as BackendResponse.Success<Unit, UserNotificationPreferences>
            // Missing data in a success envelope is treated as a backend error, not returned.
            success.data ?: scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (e: Throwable) {
            // Raises from the data check pass through the rethrow, and other non-fatal errors are
            // wrapped with the status.
            if (NonFatal(e)) {
                scope.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
            }
            throw e
        }
    }
}
