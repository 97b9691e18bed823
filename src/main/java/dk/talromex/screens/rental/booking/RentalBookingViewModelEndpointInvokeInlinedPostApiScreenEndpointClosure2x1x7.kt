package dk.talromex.screens.rental.booking

import G3.l_2
import arrow.core.raise.Raise as d_2
import io.ktor.client.call.HttpClientCall as b_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalBooking
import io.ktor.client.statement.HttpResponse as c_2
import p9.A_2
import io.ktor.http.Url as V_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x7(
    private val client: BackendClient,
    private val url: V_2,
    private val block: k9.d_2.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (d_2<BackendClientError<Unit>>) -> RentalBooking {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: d_2<BackendClientError<Unit>>): RentalBooking {
        // The request runs inside the collector scope so its errors go to the same collector.
        val response: c_2 = with(collector) { client.requestHttpResponse(url, block).b() }
        val status = response.f()
        if (!A_2.b(status)) {
            // Status codes outside the accepted list are reported right away without reading the
            // body.
            if (status.g0() !in acceptedErrorCodes) {
                collector.c(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.g0()})"))
            }
            // Status code is accepted: the body is parsed as a failure response
            try {
                val call: b_2 = response.u0()
                val type = typeOf<BackendResponse.Failure<Unit, RentalBooking>>()
                // The parsed failure is discarded; decoding it only checks that the body has the
                // failure shape before ApiError is reported.
                call.a(z9.b_2.b(type.javaType, BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalBooking>
                collector.c(BackendClientError.ApiError(Unit))
            } catch (cause: Throwable) {
                collector.c(BackendClientError.BackendError(cause = l_2.a(cause), httpStatusCode = status))
            }
        }

        // A 2xx response, or an accepted error whose failure body was reported without aborting,
        // falls through to success parsing; a parse failure is reported as a backend error
        // carrying the status.
        return try {
            val call: b_2 = response.u0()
            val type = typeOf<BackendResponse.Success<Unit, RentalBooking>>()
            val success = call.a(z9.b_2.b(type.javaType, BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalBooking>
            success.data
                ?: collector.c(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
        } catch (cause: Throwable) {
            collector.c(BackendClientError.BackendError(cause = l_2.a(cause), httpStatusCode = status))
        }
    }
}
