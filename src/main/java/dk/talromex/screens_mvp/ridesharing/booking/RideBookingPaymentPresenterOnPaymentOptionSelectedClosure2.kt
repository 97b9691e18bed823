/*
 * Transform that returns a copy of the screen contents with selectedPaymentOption replaced by the
 * captured option, leaving every other field as it was.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.rides.RideBookingPayment

internal class RideBookingPaymentPresenterOnPaymentOptionSelectedClosure2(
  private val selectedPaymentOption: RideBookingPayment.PaymentOption,
) : (RideBookingPaymentScreenContents) -> RideBookingPaymentScreenContents {

  override fun invoke(oldContents: RideBookingPaymentScreenContents): RideBookingPaymentScreenContents =
    oldContents.copy(selectedPaymentOption = selectedPaymentOption)
}
