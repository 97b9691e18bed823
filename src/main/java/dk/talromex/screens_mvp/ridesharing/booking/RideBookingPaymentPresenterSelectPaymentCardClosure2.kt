/*
 * Transform that copies the contents with selectedPaymentCard replaced by the captured card, which
 * may be null to clear the selection, leaving other fields unchanged.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.payment.CreditCard

internal class RideBookingPaymentPresenterSelectPaymentCardClosure2(
  private val selectedPaymentCard: CreditCard?,
) : (RideBookingPaymentScreenContents) -> RideBookingPaymentScreenContents {

  override fun invoke(oldContents: RideBookingPaymentScreenContents): RideBookingPaymentScreenContents =
    oldContents.copy(
      selectedPaymentCard = selectedPaymentCard,
    )
}
