/*
 * Fetches the booking payment data, then the pricing for the current coupon and seat price, and
 * picks a payment card. It returns merged contents with the pricing update flag cleared.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.screens.ScreenState
import arrow.core.continuations.EffectScope
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

/** Loads payment and pricing data and merges into state. */
suspend fun EffectScope<BackendClientError<Unit>>.loadPaymentAndPricing(
    model: RideBookingPaymentViewModel,
    contents: RideBookingPaymentScreenContents,
    current: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
): RideBookingPaymentScreenContents {
    // The payment request runs before the pricing request, and both go through bind in the
    // BackendClientError<Unit> scope.
    val booking = bind(
        with(RideBookingEndpoints) { model.backendClient.getRideBookingPayment(
            model.args.rideId,
            model.args.matchedPickup,
            model.args.matchedDropoff,
        ) }
    )

    // Coupon code and seat price come from the contents argument, while ride id and seat count
    // come from the screen arguments.
    val conditions = RideBookingPricingConditions(
        rideId = model.args.rideId,
        couponCode = contents.couponCode,
        seatPrice = contents.seatPrice,
        seats = model.args.seats,
    )
    val pricing = bind(with(RideBookingEndpoints) { model.backendClient.getRidePricing(conditions) })

    // Use selected payment card if available, otherwise fall back to first payment card
    val selectedCard = contents.selectedPaymentCardId?.let { selectedId ->
        booking.paymentCards.find { it.id == selectedId } ?: booking.paymentCards.firstOrNull()
    } ?: booking.paymentCards.firstOrNull()

    // Built from current.contents, so fields not set here keep the values held in current. For
    // example, selected id 7 missing from cards [3, 5] gives 3, a null selection also gives 3, and
    // an empty card list gives null.
    return current.contents.copy(
        ridePayment = booking,
        ridePricing = pricing,
        selectedPaymentCardId = selectedCard?.id,
        isUpdatingPricing = false,
    )
}
