/*
 * Predicate for an applied coupon: true only when the new code differs from the current contents'
 * code.
 */
package dk.talromex.screens_mvp.ridesharing.booking

class RideBookingPaymentPresenterOnCouponCodeAppliedClosure( private val couponCode: String ) : (RideBookingPaymentScreenContents) -> Boolean {

    override fun invoke(oldContents: RideBookingPaymentScreenContents): Boolean {
        return couponCode != oldContents.couponCode
    }

}
