/*
 * Transform that returns a copy of the contents with the coupon code cleared, leaving the pricing
 * fields untouched.
 */
package dk.talromex.screens_mvp.ridesharing.booking

internal object RideBookingPaymentPresenterOnRemoveCouponCodeClosure2 : (RideBookingPaymentScreenContents) -> RideBookingPaymentScreenContents {

  override fun invoke(oldContents: RideBookingPaymentScreenContents): RideBookingPaymentScreenContents =
    oldContents.copy(couponCode = null)
}
