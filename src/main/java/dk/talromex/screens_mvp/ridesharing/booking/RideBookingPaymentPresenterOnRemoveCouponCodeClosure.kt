/*
 * Predicate that is true only while the contents still hold a non-null coupon code.
 */
package dk.talromex.screens_mvp.ridesharing.booking

internal object RideBookingPaymentPresenterOnRemoveCouponCodeClosure : (RideBookingPaymentScreenContents) -> Boolean {

  override fun invoke(oldContents: RideBookingPaymentScreenContents): Boolean =
    oldContents.couponCode != null
}
