/*
 * Performs a backend request and turns its response into either a decoded value or a raised
 * BackendClientError. A 2xx status is decoded as a success body and its data is returned. Any
 * other status is decoded as a failure body only when it is listed in acceptedErrorCodes, and is
 * otherwise raised as a BackendError. Decoding failures and missing data also become a
 * BackendError that carries the status.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.util.reflect.TypeInfo
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.client.statement.HttpResponse
import arrow.core.NonFatal
import io.ktor.http.isSuccess

/**
 * Performs the request and decodes the body as a success response, or as a failure
 * response when the status code is one of [acceptedErrorCodes].
 */
class BackendClientPatchInlinedRequestClosure<R, A>(
    private val client: BackendClient,
    private val url: Url,
    private val block: (HttpRequestBuilder) -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<R>>) -> A {

    override suspend fun invoke(scope: Raise<BackendClientError<R>>): A {
        val httpResponse: HttpResponse =
            client.requestHttpResponse(
                url = url,
                block = block
            ).invoke(scope)
        val statusCode = httpResponse.status

        // isSuccess covers 200 through 299, so a 204 also takes this branch and needs a body with
        // data, or a BackendError is raised.
        if (statusCode.isSuccess()) {
            try {
                val responseBody = httpResponse.call.body(TypeInfo(BackendResponse.Success::class, null))
                    as BackendResponse.Success<R, A>
                return responseBody.data ?: scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = statusCode,
                        message = "Missing response data"
                    )
                )
            } catch (ex: Throwable) {
                // NonFatal excludes fatal throwables such as coroutine cancellation; those skip
                // the raise and are rethrown unchanged below.
                if (NonFatal(ex)) {
                    scope.raise(BackendClientError.BackendError(cause = ex, httpStatusCode = statusCode))
                }
                throw ex
            }
        }

        // For example, with acceptedErrorCodes [404], a 404 goes on to have its failure body
        // decoded, while a 500 is raised here.
        if (!acceptedErrorCodes.contains(statusCode.value)) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = statusCode,
                    message = "Not accepted http status code"
                )
            )
        }

        val errorData = try {
            val responseBody = httpResponse.call.body(TypeInfo(BackendResponse.Failure::class, null))
                as BackendResponse.Failure<R, A>
            responseBody.data
        } catch (ex: Throwable) {
            // Same rule as in the success branch: a non-fatal decode error becomes a BackendError
            // that carries the cause and the status.
            if (NonFatal(ex)) {
                scope.raise(BackendClientError.BackendError(cause = ex, httpStatusCode = statusCode))
            }
            throw ex
        }
        // A decoded failure body with data is raised as ApiError, and one without data as
        // BackendError, so this method returns normally only on success.
        scope.raise(
            BackendClientError.ApiError(
                errorData ?: scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = statusCode,
                        message = "Missing response data"
                    )
                )
            )
        )
    }
}
