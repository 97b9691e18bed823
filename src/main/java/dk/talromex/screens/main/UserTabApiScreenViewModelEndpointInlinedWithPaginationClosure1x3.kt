package dk.talromex.screens.main

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import kotlin.reflect.typeOf
import io.ktor.http.Url as bsd
import unnamed.cx5
import unnamed.fi
import kotlin.jvm.functions.Function1 as hd5
import io.ktor.client.statement.HttpResponse as hw5
import io.ktor.util.reflect.TypeInfo as ukd
import unnamed.wk
import arrow.core.raise.Raise as yz9

class UserTabApiScreenViewModelEndpointInlinedWithPaginationClosure1x3(
    private val client: BackendClient,
    private val url: bsd,
    private val block: hd5,
    private val acceptedErrorCodes: List<Int>
) : suspend (yz9<BackendClientError<Unit>>) -> PaginatedResultUpdate<SectionElement, Section> {
    /**
     * Non-success statuses either raise an error or decode a failure body; only the success path
     * returns a value.
     */
    override suspend fun invoke(
        raise: yz9<BackendClientError<Unit>>
    ): PaginatedResultUpdate<SectionElement, Section> {
        val response: hw5 = raise.b(client.requestHttpResponse(url, block))
        val status = response.e()

        if (!cx5.a(status)) {
            // Statuses outside acceptedErrorCodes raise immediately, without reading the body.
            if (!fi.c(status.q, acceptedErrorCodes)) {
                raise.a(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        customMessage = "Not accepted http status code"
                    )
                )
            }

            try {
                // If the reified type cannot be built, null is passed on and decoding goes by the
                // raw class alone.
                val failureType = try {
                    typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
                } catch (ignored: Throwable) {
                    null
                }
                @Suppress("UNCHECKED_CAST")
                val error = response.z().a(
                    ukd(BackendResponse.Failure::class, failureType)
                ) as BackendResponse.Failure<Unit, PaginatedResultUpdate<SectionElement, Section>>

                // The decoded failure's data is raised as an ApiError, so this branch never falls
                // through to success decoding.
                raise.a(BackendClientError.ApiError(error.data))
            } catch (p: Throwable) {
                // Fatal throwables are rethrown, the rest become backend errors
                if (wk.b(p)) {
                    raise.a(
                        BackendClientError.BackendError(
                            cause = p,
                            httpStatusCode = status
                        )
                    )
                }
                // Throwables for which wk.b is false propagate unchanged.
                throw p
            }
        }

        try {
            val successType = try {
                typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>>()
            } catch (ignored: Throwable) {
                null
            }
            @Suppress("UNCHECKED_CAST")
            val success = response.z().a(
                ukd(BackendResponse.Success::class, successType)
            ) as BackendResponse.Success<Unit, PaginatedResultUpdate<SectionElement, Section>>

            // A success envelope with null data is still an error; the caller never sees a null
            // result.
            return success.data ?: raise.a(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    customMessage = "Missing required data section in backend success response"
                )
            )
        } catch (p: Throwable) {
            if (wk.b(p)) {
                raise.a(
                    BackendClientError.BackendError(
                        cause = p,
                        httpStatusCode = status
                    )
                )
            }
            throw p
        }
    }
}
