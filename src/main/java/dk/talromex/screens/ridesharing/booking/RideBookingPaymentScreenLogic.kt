/*
 * Decides whether the payment screen may proceed; only an Updated state can.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

internal object RideBookingPaymentScreenLogic {
    val ScreenState<RideBookingPaymentScreenContents>.canProceed
        get() = when (this) {
            is ScreenState.ScreenStateWithContents.Updated -> when {
                // Blocks while ride pricing is still updating.
                contents.updatingRidePricing -> false
                // When payment options are offered, one must be chosen first.
                contents.rideBookingPayment.paymentOptions != null && contents.selectedPaymentOption == null -> false
                // A zero seat price or cash needs no card, so it proceeds.
                contents.seatPrice == 0f || contents.selectedPaymentOption?.key == RideBookingPayment.PaymentOption.Key.CASH -> true
                else -> contents.rideBookingPayment.paymentCards.let { paymentCards ->
                    for (paymentCard in paymentCards) {
                        // Otherwise it proceeds only if the selected card id matches one of the
                        // listed cards.
                        if (paymentCard.id == contents.selectedPaymentCardId) {
                            return@let true
                        }
                    }

                    false
                }
            }
            else -> false
        }
}
