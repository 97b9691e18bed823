/*
 * Update check for coupon removal that returns true for any contents.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingPaymentViewModelOnCouponCodeRemoveClosure1x1 :
    suspend (RentalBookingPaymentScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: RentalBookingPaymentScreenContents,
    ): Boolean = true
}
