/*
 * Predicate that accepts any screen contents, returning true without reading them.
 */
package dk.talromex.screens_mvp.ridesharing.booking

internal object RideBookingPaymentPresenterResetPricingClosure : (RideBookingPaymentScreenContents) -> Boolean {

  override fun invoke(contents: RideBookingPaymentScreenContents): Boolean = true
}
