/*
 * Intent extra key for the returned coupon code.
 */
package dk.talromex.screens_mvp.ridesharing.booking

internal object RideBookingPaymentApplyCouponScreenConstants {

    const val EXTRA_COUPON_CODE = "EXTRA_COUPON_CODE"
}
