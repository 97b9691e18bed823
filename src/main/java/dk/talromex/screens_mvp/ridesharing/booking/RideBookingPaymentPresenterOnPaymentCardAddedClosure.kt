/*
 * Predicate that returns true when the current contents have a selected payment card and false
 * when none is selected.
 */
package dk.talromex.screens_mvp.ridesharing.booking

object RideBookingPaymentPresenterOnPaymentCardAddedClosure : (RideBookingPaymentScreenContents) -> Boolean {
  override fun invoke(oldContents: RideBookingPaymentScreenContents): Boolean =
    oldContents.selectedPaymentCard != null
}
