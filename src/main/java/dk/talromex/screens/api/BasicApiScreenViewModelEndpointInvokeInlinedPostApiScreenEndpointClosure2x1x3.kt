package dk.talromex.screens.api

import G3.l_2
import arrow.core.raise.Raise as d_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import p9.A_2
import io.ktor.http.Url as V_2
import z9.b_2

class BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x3(
    private val client: BackendClient,
    private val url: V_2,
    private val block: (k9.d_2) -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (d_2<BackendClientError<Unit>>) -> BasicApiModel {

    /**
     * Sends the request to [url] and decodes the [BasicApiModel] from the response, raising
     * [BackendClientError]s on the given raise scope when that fails.
     */
    override suspend fun invoke(raise: d_2<BackendClientError<Unit>>): BasicApiModel {
        val response = raise.b(client.requestHttpResponse(url, block))

        val status = response.f()

        if (!A_2.b(status)) {
            // Any non-success status outside the accepted list stops here; accepted codes go on to
            // be read as a failure envelope.
            if (status.g0() !in acceptedErrorCodes) {
                raise.c(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.g0()})"
                    )
                )
            }
            // Reaching the end of this block always raises: a parsed failure becomes ApiError, and
            // an unreadable body becomes a BackendError carrying the status.
            try {
                val type = typeOf<BackendResponse.Failure<Unit, BasicApiModel>>()
                response.u0().a(b_2.b(type.javaType, BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, BasicApiModel>
                raise.c(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                raise.c(BackendClientError.BackendError(l_2.a(e), status))
            }
        }

        return try {
            val type = typeOf<BackendResponse.Success<Unit, BasicApiModel>>()
            val success = response.u0().a(b_2.b(type.javaType, BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, BasicApiModel>
            // A success envelope with null data is treated as a backend error, so callers never
            // receive a null model.
            success.data ?: raise.c(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (e: Throwable) {
            // Any decoding exception, including a body of the wrong shape, is reported with the
            // original status.
            raise.c(BackendClientError.BackendError(l_2.a(e), status))
        }
    }
}
