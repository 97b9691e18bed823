/*
 * Returns true regardless of the contents, which it never reads.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingPaymentViewModelOnOptionElementSwitcherChangedClosure1x1 :
    suspend (RentalBookingPaymentScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalBookingPaymentScreenContents): Boolean = true
}
