/*
 * Types ScreenView with this screen's args and contents, and adds a call that finishes with a
 * coupon code.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens_mvp.ScreenView

interface RideBookingPaymentApplyCouponScreenView :
    ScreenView<RideBookingPaymentApplyCouponScreenArgs, RideBookingPaymentApplyCouponScreenContents> {

    fun finishWithResult(couponCode: String)
}
