/*
 * Predicate that is true when the captured card differs from the selected one by equals, so null
 * against a card counts as a change.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.payment.CreditCard

internal class RideBookingPaymentPresenterSelectPaymentCardClosure(
  private val selectedPaymentCard: CreditCard?,
) : (RideBookingPaymentScreenContents) -> Boolean {

  override fun invoke(oldContents: RideBookingPaymentScreenContents): Boolean =
    selectedPaymentCard != oldContents.selectedPaymentCard
}
