/*
 * Returns contents for an added card by copying the old ones with the selected card cleared to
 * null and every other field unchanged.
 */
package dk.talromex.screens_mvp.ridesharing.booking

object RideBookingPaymentPresenterOnPaymentCardAddedClosure2 : (RideBookingPaymentScreenContents) -> RideBookingPaymentScreenContents {
  override fun invoke(oldContents: RideBookingPaymentScreenContents): RideBookingPaymentScreenContents =
    oldContents.copy(
      selectedPaymentCard = null,
    )
}
