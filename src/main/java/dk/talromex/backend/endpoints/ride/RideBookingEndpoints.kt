package dk.talromex.backend.endpoints.ride

import arrow.core.raise.Raise as ResultCollector
import dk.talromex.backend.BackendClient
import dk.talromex.backend.BackendClientGetClosure
import dk.talromex.backend.BackendClientGetClosure2
import dk.talromex.backend.BackendClientPatchClosure
import dk.talromex.backend.BackendClientPatchClosure2
import dk.talromex.backend.BackendClientPostClosure2
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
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
import failure.ErrorMapper
import http.HttpStatusChecks
import io.ktor.http.HttpStatusCode
import typeinfo.TypeInfoFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object RideBookingEndpoints {

    /**
     * javaType is experimental in the standard library, so this opt-in is required to build the
     * TypeInfo below.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun BackendClient.acceptBooking(
        bookingId: Long
    ): suspend ResultCollector<BackendClientError<AcceptBookingError>>.() -> Unit {
        val url = urlV2("bookings/$bookingId/accept")
        // For a status outside this list, for example 500, the result is BackendError with the
        // message "Not accepted (http status code: 500)" and no attempt to read the body.
        val acceptedErrorCodes = listOf(412)
        val block = BackendClientPatchClosure2(BackendClientPatchClosure)

        // The first block performs the request. The second block receives any error raised by the
        // first one.
        return tapLeft(
            {
                val response = bind(requestHttpResponse(url, block))
                val status = response.status
                if (!HttpStatusChecks.isSuccess(status)) {
                    // Only the accepted error codes carry a failure body worth decoding
                    if (!acceptedErrorCodes.contains(status.value)) {
                        raise(
                            BackendClientError.BackendError(
                                httpStatusCode = status,
                                message = "Not accepted (http status code: ${status.value})"
                            )
                        )
                    }
                    try {
                        // typeOf keeps the generic arguments (AcceptBookingError, Unit), so the
                        // body decoder can build the full parameterised Failure type rather than a
                        // raw class.
                        val type = typeOf<BackendResponse.Failure<AcceptBookingError, Unit>>()
                        val typeInfo = TypeInfoFactory.create(type.javaType, BackendResponse.Failure::class, type)
                        // This cast is unchecked at runtime because of type erasure. The decoded
                        // object is trusted to match typeInfo.
                        val failure = response.call.body(typeInfo) as BackendResponse.Failure<AcceptBookingError, Unit>
                        // A 412 body that has no data section still fails, but as a BackendError
                        // carrying the 412 status instead of an ApiError.
                        val data = failure.data
                        raise(
                            if (data != null) BackendClientError.ApiError(data)
                            else BackendClientError.BackendError(
                                httpStatusCode = status,
                                message = "Missing required data section in backend failure response"
                            )
                        )
                    } catch (e: Throwable) {
                        // Decoding failures are mapped into a BackendError that keeps the HTTP
                        // status, so callers can still tell which response could not be parsed.
                        raise(BackendClientError.BackendError(ErrorMapper.map(e), status))
                    }
                }
                // The success envelope is decoded only to confirm that the body is well formed.
                // Its value is discarded, because this endpoint yields Unit.
                try {
                    val type = typeOf<BackendResponse.Success<AcceptBookingError, Unit>>()
                    val typeInfo = TypeInfoFactory.create(type.javaType, BackendResponse.Success::class, type)
                    response.call.body(typeInfo) as BackendResponse.Success<AcceptBookingError, Unit>
                } catch (e: Throwable) {
                    // A 2xx response whose body does not match the Success envelope is reported as
                    // a BackendError carrying that 2xx status.
                    raise(BackendClientError.BackendError(ErrorMapper.map(e), status))
                }
            },
            { error ->
                if (error !is BackendClientError.ApiError && error is BackendClientError.BackendError) {
                    // A 401 response triggers handleUnauthorized before the error is logged. The
                    // error is still returned to the collector afterwards.
                    if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                        handleUnauthorized()
                    }
                    logBackendError(error)
                }
            }
        )
    }

    fun BackendClient.bookRideWithCard(
        bookRideWithCardData: BookRideWithCardData
    ): suspend ResultCollector<BackendClientError<Unit>>.() -> Unit {
        val url = urlV2("bookings/create_with_card")
        // As in acceptBooking, 412 is the only status whose failure body is expected to carry
        // typed error data.
        val acceptedErrorCodes = listOf(412)
        val block = BackendClientPostClosure2(RideBookingEndpointsBookRideWithCardClosure(bookRideWithCardData))

        return tapLeft(
            RideBookingEndpointsBookRideWithCardInlinedPostClosure(this, url, block, acceptedErrorCodes),
            RideBookingEndpointsBookRideWithCardInlinedPostClosure2(this)
        )
    }

    fun BackendClient.bookRideWithCash(
        bookRideWithCashData: BookRideWithCashData
    ): suspend ResultCollector<BackendClientError<Unit>>.() -> Unit {
        val url = urlV2("bookings/create_with_cash")
        val data = RideBookingEndpointsBookRideWithCashClosure(bookRideWithCashData)
        // With an empty list, no non-success status is treated as carrying a typed failure body.
        val acceptedErrorCodes = emptyList<Int>()
        val block = BackendClientPostClosure2(data)

        return tapLeft(
            RideBookingEndpointsBookRideWithCashInlinedPostDefaultClosure(this, url, block, acceptedErrorCodes),
            RideBookingEndpointsBookRideWithCashInlinedPostDefaultClosure2(this)
        )
    }

    fun BackendClient.cancelBooking(
        bookingId: Long,
        cancelBookingData: CancelBookingData?
    ): suspend ResultCollector<BackendClientError<AcceptBookingError>>.() -> Unit {
        val url = urlV2("bookings/$bookingId/cancel")
        val data = RideBookingEndpointsCancelBookingClosure(cancelBookingData)
        val acceptedErrorCodes = emptyList<Int>()
        val block = BackendClientPatchClosure2(data)

        return tapLeft(
            RideBookingEndpointsCancelBookingInlinedPatchDefaultClosure(this, url, block, acceptedErrorCodes),
            RideBookingEndpointsCancelBookingInlinedPatchDefaultClosure2(this)
        )
    }

    fun BackendClient.getRideBookingPayment(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?
    ): suspend ResultCollector<BackendClientError<Unit>>.() -> RideBookingPayment {
        // This endpoint uses url rather than urlV2. The matched pickup and dropoff, either of
        // which may be null, are passed along with the path.
        val url = url(
            "rides/$rideId/booking/payment",
            RideBookingEndpointsGetRideBookingPaymentClosure(matchedPickup, matchedDropoff)
        )
        val acceptedErrorCodes = emptyList<Int>()
        val block = BackendClientGetClosure2(BackendClientGetClosure)

        return tapLeft(
            RideBookingEndpointsGetRideBookingPaymentInlinedGetDefaultClosure(this, url, block, acceptedErrorCodes),
            RideBookingEndpointsGetRideBookingPaymentInlinedGetDefaultClosure2(this)
        )
    }

    fun BackendClient.getRideBookingRouteData(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?
    ): suspend ResultCollector<BackendClientError<Unit>>.() -> RideBookingRouteData {
        val url = url(
            "rides/$rideId/booking/route",
            RideBookingEndpointsGetRideBookingRouteDataClosure(matchedPickup, matchedDropoff)
        )
        val acceptedErrorCodes = emptyList<Int>()
        val block = BackendClientGetClosure2(BackendClientGetClosure)

        return tapLeft(
            RideBookingEndpointsGetRideBookingRouteDataInlinedGetDefaultClosure(this, url, block, acceptedErrorCodes),
            RideBookingEndpointsGetRideBookingRouteDataInlinedGetDefaultClosure2(this)
        )
    }

    fun BackendClient.getRidePricing(
        rideBookingPricingConditions: RideBookingPricingConditions
    ): suspend ResultCollector<BackendClientError<Unit>>.() -> RidePricing {
        // The ride id appears in the path and is also part of the conditions passed with it.
        val url = urlV2(
            "rides/${rideBookingPricingConditions.id}/pricing",
            RideBookingEndpointsGetRidePricingClosure(rideBookingPricingConditions)
        )
        // 404 is listed as an accepted error code for the pricing request.
        val acceptedErrorCodes = listOf(404)
        val block = BackendClientGetClosure2(BackendClientGetClosure)

        return tapLeft(
            RideBookingEndpointsGetRidePricingInlinedGetDefaultClosure(this, url, block, acceptedErrorCodes),
            RideBookingEndpointsGetRidePricingInlinedGetDefaultClosure2(this)
        )
    }
}
