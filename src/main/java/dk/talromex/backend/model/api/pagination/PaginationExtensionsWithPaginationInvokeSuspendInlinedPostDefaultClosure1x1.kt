/*
 * Runs one backend request in an Arrow Raise scope and maps the HTTP response to the success
 * payload or a raised BackendClientError. Success statuses are parsed as BackendResponse.Success.
 * Other statuses are raised as a BackendError, unless they are listed in acceptedErrorCodes; then
 * the BackendResponse.Failure body's data is raised as an ApiError.
 */
package dk.talromex.backend.model.api.pagination

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.Url
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import arrow.core.NonFatal
import io.ktor.http.isSuccess

class PaginationExtensionsWithPaginationInvokeSuspendInlinedPostDefaultClosure1x1<R, A>(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<R>>) -> A {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Raise<BackendClientError<R>>): A {
        val response = client.requestHttpResponse(url, block).invoke(scope)
        val statusCode = response.status
        if (statusCode.isSuccess()) {
            try {
                val body = response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, null)) as BackendResponse.Success<R, A>
                // A success body whose data is null is raised as a backend error, so a null A is
                // never returned.
                return body.data ?: scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = statusCode,
                        message = "Missing required data section in backend success response"
                    )
                )
            } catch (ex: Throwable) {
                // Only throwables that Arrow's NonFatal accepts become a BackendError carrying the
                // cause; the rest are rethrown.
                if (NonFatal(ex)) {
                    scope.raise(BackendClientError.BackendError(cause = ex, httpStatusCode = statusCode))
                }
                throw ex
            }
        }
        // With acceptedErrorCodes [400, 422], a 500 is raised here without reading the body, while
        // a 422 goes on to the Failure parse.
        if (statusCode.value !in acceptedErrorCodes) {
            scope.raise(BackendClientError.BackendError(httpStatusCode = statusCode, message = "Not accepted http status code"))
        }
        try {
            val body = response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, null)) as BackendResponse.Failure<R, A>
            scope.raise(BackendClientError.ApiError(body.data))
        } catch (ex: Throwable) {
            if (NonFatal(ex)) {
                scope.raise(BackendClientError.BackendError(cause = ex, httpStatusCode = statusCode))
            }
            throw ex
        }
    }
}
