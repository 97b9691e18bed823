/*
 * Wraps the ride booking endpoints as extension functions on BackendClient. Each one builds a URL
 * from urlV2 or url, picks a list of accepted status codes and a request block, and hands them to
 * the client's patch, post or get. It then chains a tapLeft step built from the same client. Each
 * returns a suspend lambda with a Raise receiver, so callers run it inside a Raise scope, where
 * failures surface as BackendClientError carrying the endpoint's error type.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.BackendClientGetClosure
import dk.talromex.backend.BackendClientGetClosure2
import dk.talromex.backend.BackendClientPatchClosure
import dk.talromex.backend.BackendClientPatchClosure2
import dk.talromex.backend.BackendClientPostClosure2
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.CancelBookingData
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.core.effect.tapLeft
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody

object RideBookingEndpoints {

    /**
     * Sends a PATCH to bookings/{bookingId}/accept under urlV2, listing 412 as an accepted code.
     * Failures are typed as AcceptBookingError rather than Unit, so a caller can tell
     * booking-specific errors apart; the same tapLeft closure type as cancelBooking is used here.
     */
    fun BackendClient.acceptBooking(
        bookingId: Long
    ): suspend Raise<BackendClientError<AcceptBookingError>>.() -> Unit {
        val url = urlV2("bookings/$bookingId/accept")
        val acceptedErrorCodes = listOf(412)
        val block = BackendClientPatchClosure2(BackendClientPatchClosure)

        return patch<Unit, AcceptBookingError>(url, acceptedErrorCodes, block)
            .tapLeft(RideBookingEndpointsCancelBookingInlinedPatchDefaultClosure2(this))
    }

    fun BackendClient.bookRideWithCard(
        bookRideWithCardData: BookRideWithCardData
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        val url = urlV2("bookings/create_with_card")
        val acceptedErrorCodes = listOf(412)
        // The card booking data is written as the request body from inside the builder lambda, and
        // 412 is passed as an accepted code, unlike the cash variant below, which passes none.
        val block = BackendClientPostClosure2 { setBody(bookRideWithCardData) }

        return post<Unit, Unit>(url, acceptedErrorCodes, block)
            .tapLeft(RideBookingEndpointsBookRideWithCardInlinedPostClosure2(this))
    }

    fun BackendClient.bookRideWithCash(
        bookRideWithCashData: BookRideWithCashData
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        val url = urlV2("bookings/create_with_cash")
        // Typed explicitly as an HttpRequestBuilder receiver lambda so setBody resolves against
        // the request being built before it is wrapped in the post closure.
        val data: HttpRequestBuilder.() -> Unit = { setBody(bookRideWithCashData) }
        val acceptedErrorCodes = emptyList<Int>()
        val block = BackendClientPostClosure2(data)

        return post<Unit, Unit>(url, acceptedErrorCodes, block)
            .tapLeft(RideBookingEndpointsBookRideWithCashInlinedPostDefaultClosure2(this))
    }

    fun BackendClient.cancelBooking(
        bookingId: Long,
        cancelBookingData: CancelBookingData?
    ): suspend Raise<BackendClientError<AcceptBookingError>>.() -> Unit {
        val url = urlV2("bookings/$bookingId/cancel")
        // cancelBookingData is nullable and is passed to setBody unchanged, with no null check in
        // this function.
        val data: HttpRequestBuilder.() -> Unit = { setBody(cancelBookingData) }
        val acceptedErrorCodes = emptyList<Int>()
        val block = BackendClientPatchClosure2(data)

        // Shares the AcceptBookingError error type with acceptBooking, but passes an empty
        // accepted-code list where acceptBooking passes 412.
        return patch<Unit, AcceptBookingError>(url, acceptedErrorCodes, block)
            .tapLeft(RideBookingEndpointsCancelBookingInlinedPatchDefaultClosure2(this))
    }

    fun BackendClient.getRideBookingPayment(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?
    ): suspend Raise<BackendClientError<Unit>>.() -> RideBookingPayment {
        // Uses url rather than urlV2, and the closure receives the nullable matchedPickup and
        // matchedDropoff so it can build the request from them; the route variant below follows
        // the same pattern.
        val url = url(
            "rides/$rideId/booking/payment",
            RideBookingEndpointsGetRideBookingPaymentClosure(matchedPickup, matchedDropoff)
        )
        val acceptedErrorCodes = emptyList<Int>()
        val block = BackendClientGetClosure2(BackendClientGetClosure)

        return get<RideBookingPayment, Unit>(url, acceptedErrorCodes, block)
            .tapLeft(RideBookingEndpointsGetRideBookingPaymentInlinedGetDefaultClosure2(this))
    }

    fun BackendClient.getRideBookingRouteData(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?
    ): suspend Raise<BackendClientError<Unit>>.() -> RideBookingRouteData {
        val url = url(
            "rides/$rideId/booking/route",
            RideBookingEndpointsGetRideBookingRouteDataClosure(matchedPickup, matchedDropoff)
        )
        val acceptedErrorCodes = emptyList<Int>()
        val block = BackendClientGetClosure2(BackendClientGetClosure)

        return get<RideBookingRouteData, Unit>(url, acceptedErrorCodes, block)
            .tapLeft(RideBookingEndpointsGetRideBookingRouteDataInlinedGetDefaultClosure2(this))
    }

    fun BackendClient.getRidePricing(
        rideBookingPricingConditions: RideBookingPricingConditions
    ): suspend Raise<BackendClientError<Unit>>.() -> RidePricing {
        // The ride id comes from rideBookingPricingConditions for the path, and the whole
        // conditions object also goes to the URL closure. This lets it feed other request details,
        // and 404 is listed as accepted.
        val url = urlV2(
            "rides/${rideBookingPricingConditions.id}/pricing",
            RideBookingEndpointsGetRidePricingClosure(rideBookingPricingConditions)
        )
        val acceptedErrorCodes = listOf(404)
        val block = BackendClientGetClosure2(BackendClientGetClosure)

        return get<RidePricing, Unit>(url, acceptedErrorCodes, block)
            .tapLeft(RideBookingEndpointsGetRidePricingInlinedGetDefaultClosure2(this))
    }
}
