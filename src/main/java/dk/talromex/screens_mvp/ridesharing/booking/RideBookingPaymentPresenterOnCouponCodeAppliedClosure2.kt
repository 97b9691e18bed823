/*
 * Produces new contents for an applied coupon by copying the old ones with only the coupon code
 * replaced; the old object is left unchanged.
 */
package dk.talromex.screens_mvp.ridesharing.booking

class RideBookingPaymentPresenterOnCouponCodeAppliedClosure2( private val couponCode: String) : (RideBookingPaymentScreenContents) -> RideBookingPaymentScreenContents {

    override fun invoke(oldContents: RideBookingPaymentScreenContents): RideBookingPaymentScreenContents {
        return oldContents.copy(
          couponCode = couponCode
        )
    }

}
