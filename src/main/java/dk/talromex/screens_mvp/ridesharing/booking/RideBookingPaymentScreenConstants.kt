/*
 * Holds a single integer request code for applying a coupon.
 */
package dk.talromex.screens_mvp.ridesharing.booking

object RideBookingPaymentScreenConstants {
    const val REQUEST_CODE_APPLY_COUPON = 1
}
