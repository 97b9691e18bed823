/*
 * Update check for an option checkbox change that returns true for any contents.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingPaymentViewModelOnOptionElementCheckboxChangedClosure1x1 :
    suspend (RentalBookingPaymentScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: RentalBookingPaymentScreenContents,
    ): Boolean = true
}
