package dk.talromex.screens.rental.booking

import io.ktor.client.request.HttpRequestBuilder as d_2
import p9.w_2
import io.ktor.http.HttpMethod as x_2

class RentalBookingViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x2(val block: d_2.() -> Unit) : (d_2) -> Unit {

    override fun invoke(request: d_2) {
        request.n(x_2.b.e())
        w_2.e(request, p9.d_2.a_2.a.a())
        // The caller's block runs last, so it can override the settings made above.
        block(request)
    }
}
