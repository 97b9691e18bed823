package dk.talromex.backend

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Runs one request through the client and turns the response into A, raising BackendClientError
 * for failures the caller should handle rather than throwing.
 */
class BackendClientGetInlinedRequestClosure<R, A>(
    private val client: BackendClient,
    private val url: Url,
    private val block: (HttpRequestBuilder) -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<R>>) -> A {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(raise: Raise<BackendClientError<R>>): A {
        val httpResponse = with(raise) {
            client.requestHttpResponse(
                url = url,
                block = block
            ).bind()
        }
        val httpStatusCode = httpResponse.status

        // Any 2xx status is read as a Success body; other statuses go through the accepted-code
        // check first.
        if (httpStatusCode.isSuccess()) {
            return try {
                // Only the response class is known here, so no full Kotlin type is passed
                (httpResponse.call.bodyNullable(
                    TypeInfo(BackendResponse.Success::class, null)
                ) as BackendResponse.Success<R, A>).data
            } catch (t: Throwable) {
                // Only network failures become a raised BackendError; any other throwable is
                // rethrown unchanged.
                if (NonFatal(t)) {
                    raise.raise(
                        BackendClientError.BackendError(
                            cause = t,
                            httpStatusCode = httpStatusCode,
                        )
                    )
                }
                throw t
            }
        }

        // A non-2xx status that is not listed, such as 500 when the list holds only 404, raises
        // without reading the body.
        if (!acceptedErrorCodes.contains(httpStatusCode.value)) {
            raise.raise(
                BackendClientError.BackendError(
                    httpStatusCode = httpStatusCode,
                    message = "Not accepted http status code",
                )
            )
        }

        // An accepted error status, such as 404 listed in acceptedErrorCodes, is decoded as a
        // Failure body and its data raised as an ApiError.
        raise.raise(BackendClientError.ApiError(try {
            (httpResponse.call.bodyNullable(
                TypeInfo(BackendResponse.Failure::class, null)
            ) as BackendResponse.Failure<R, A>).data
        } catch (t: Throwable) {
            if (NonFatal(t)) {
                raise.raise(
                    BackendClientError.BackendError(
                        cause = t,
                        httpStatusCode = httpStatusCode,
                    )
                )
            }
            throw t
        }))
    }
}
