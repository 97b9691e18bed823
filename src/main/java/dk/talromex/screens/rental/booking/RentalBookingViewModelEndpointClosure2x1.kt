/*
 * Turns a screen payload and an optional existing booking into a suspend request function. It
 * builds a request to the screen's endpoint path with a body taken from the payload and a failure
 * callback on the backend client, then wraps it in PaginationMerger. A booking that already has
 * pagination therefore makes the result fetch the next page instead of sending this payload.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.Raise
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.core.effect.tapLeft
import io.ktor.client.request.forms.formData

internal class RentalBookingViewModelEndpointClosure2x1(
    private val viewModel: RentalBookingViewModel
) : (ApiScreenServerKeyValues, RentalBooking?) -> (suspend Raise<BackendClientError<Unit>>.() -> RentalBooking) {

    override operator fun invoke(
        payload: ApiScreenServerKeyValues,
        booking: RentalBooking?
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalBooking {
        val backendClient = viewModel.backendClient
        val endpointPath = viewModel.args.endpointPath
        // A payload holding any uploaded image is sent in the first request form, any other in the second
        val contractResult = if (payload.any { it.value?.ifUploadedImageOrNull != null }) {
            // The payload is turned into multipart form parts.
            val parts = formData(RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x1(payload))
            val url = backendClient.url(endpointPath)
            val bodyHandler = RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(parts)
            RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x3(backendClient, url, bodyHandler, emptyList())
                .tapLeft(RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x4(backendClient))
        } else {
            val url = backendClient.url(endpointPath)
            val payloadBody = RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x5(payload)
            val bodyHandler = RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x6(payloadBody)
            RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x7(backendClient, url, bodyHandler, emptyList())
                .tapLeft(RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x8(backendClient))
        }

        // Nothing is sent yet; the request runs only when the returned function is invoked with a
        // Raise scope.
        return PaginationMerger(booking, contractResult, viewModel.backendClient)
    }
}
