/*
 * Refetches only the booking payment data and keeps the chosen card while it is still listed,
 * leaving pricing and the pricing update flag untouched.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import arrow.core.continuations.EffectScope
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

/** Loads payment data and merges into state. */
suspend fun EffectScope<BackendClientError<Unit>>.loadPaymentCards(
    model: RideBookingPaymentViewModel,
    contents: RideBookingPaymentScreenContents,
    current: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
): RideBookingPaymentScreenContents {
    // Same request and arguments as the pricing load, but no pricing request follows.
    val booking = bind(
        with(RideBookingEndpoints) { model.backendClient.getRideBookingPayment(
            model.args.rideId,
            model.args.matchedPickup,
            model.args.matchedDropoff,
        ) }
    )

    // Use selected payment card if available, otherwise fall back to first payment card
    val selectedCard = contents.selectedPaymentCardId?.let { selectedId ->
        booking.paymentCards.find { it.id == selectedId } ?: booking.paymentCards.firstOrNull()
    } ?: booking.paymentCards.firstOrNull()

    // Only ridePayment and selectedPaymentCardId change. For example, a null selection with cards
    // [3, 5] gives 3, and no cards gives null.
    return current.contents.copy(
        ridePayment = booking,
        selectedPaymentCardId = selectedCard?.id,
    )
}
