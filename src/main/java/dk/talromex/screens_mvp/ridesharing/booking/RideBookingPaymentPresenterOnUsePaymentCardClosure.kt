/*
 * Passes a card id on to the presenter's card selection.
 */
package dk.talromex.screens_mvp.ridesharing.booking

// Bound reference to RideBookingPaymentPresenter.selectPaymentCard
internal class RideBookingPaymentPresenterOnUsePaymentCardClosure(
  private val receiver: Any?,
) : (Long) -> Unit {

  /**
   * The receiver must be a RideBookingPaymentPresenter; any other value, null included, makes the
   * cast throw.
   */
  override fun invoke(cardId: Long) {
    (receiver as RideBookingPaymentPresenter).selectPaymentCard(cardId)
  }
}
