/*
 * Runs one paginated update request and turns the HTTP response into either the decoded update or
 * a raised BackendClientError. A non-success status outside acceptedErrorCodes is raised at once.
 * An accepted error status has its body decoded as a failure envelope and is reported as ApiError.
 * A success status has its body decoded as a success envelope, and that envelope's data is
 * returned. Decoding faults on any path become a BackendError that carries the cause and the
 * status.
 */
package dk.talromex.screens.users

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.users.UserRentalsAll
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import io.ktor.http.isSuccess
import io.ktor.http.Url

class RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1x3(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> PaginatedResultUpdate<UserRentalsAll.Section.Element, UserRentalsAll.Section> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(
        raise: Raise<BackendClientError<Unit>>,
    ): PaginatedResultUpdate<UserRentalsAll.Section.Element, UserRentalsAll.Section> {
        val response = client.requestHttpResponse(url, block).invoke(raise)
        val status = response.status

        if (!status.isSuccess()) {
            // For example, with acceptedErrorCodes of [404], a 500 response is raised here with a
            // message naming 500, while a 404 goes on to body decoding.
            if (status.value !in acceptedErrorCodes) {
                raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})",
                    )
                )
            }
            try {
                val call = response.call
                val type = typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<UserRentalsAll.Section.Element, UserRentalsAll.Section>>>()
                val body = call.body(TypeInfo(BackendResponse.Failure::class, type))
                // The cast checks only the Failure class, not its type arguments; a mismatch
                // throws and ends up in the catch below.
                body as BackendResponse.Failure<Unit, PaginatedResultUpdate<UserRentalsAll.Section.Element, UserRentalsAll.Section>>
                // A parsed failure body is reported as an API error
                raise.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // raise.raise signals by throwing a cancellation exception, which nonFatalOrThrow
                // rethrows, so the ApiError raised above passes through this catch unchanged.
                raise.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = status))
            }
        }

        try {
            val call = response.call
            val type = typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<UserRentalsAll.Section.Element, UserRentalsAll.Section>>>()
            val body = call.body(TypeInfo(BackendResponse.Success::class, type))
            val success = body as BackendResponse.Success<Unit, PaginatedResultUpdate<UserRentalsAll.Section.Element, UserRentalsAll.Section>>
            // A success envelope with null data is still treated as a backend fault, not as an
            // empty update.
            return success.data ?: raise.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response",
                )
            )
        } catch (e: Throwable) {
            raise.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = status))
        }
    }
}
