/*
 * Compile-time constant holding the integer request code used for applying a coupon.
 */
package dk.talromex.screens.rental.booking

object RentalBookingPaymentScreenConstants {
    const val REQUEST_CODE_APPLY_COUPON = 1345
}
