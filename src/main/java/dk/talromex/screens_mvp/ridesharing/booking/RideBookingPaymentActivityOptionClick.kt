/*
 * Click handler of one payment option cell: tells the screen's presenter which option was picked.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.rides.RideBookingPayment

class RideBookingPaymentActivityOptionClick(
    private val activity: RideBookingPaymentActivity,
    private val paymentOption: RideBookingPayment.PaymentOption,
) : () -> Unit {
    override fun invoke() {
        activity.presenter.onPaymentOptionSelected(paymentOption)
    }
}
