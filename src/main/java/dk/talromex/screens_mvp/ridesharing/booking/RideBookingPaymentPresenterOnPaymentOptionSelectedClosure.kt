/*
 * Predicate over the screen contents that returns true only when the captured payment option
 * differs from the option already selected.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.rides.RideBookingPayment

internal class RideBookingPaymentPresenterOnPaymentOptionSelectedClosure(
  private val selectedPaymentOption: RideBookingPayment.PaymentOption,
) : (RideBookingPaymentScreenContents) -> Boolean {

  override fun invoke(oldContents: RideBookingPaymentScreenContents): Boolean =
    selectedPaymentOption != oldContents.selectedPaymentOption
}
