/*
 * Returns true for any contents passed in, without reading them.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingPaymentViewModelOnOptionElementPaymentCardsValueChangedClosure1x1 :
    suspend (RentalBookingPaymentScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalBookingPaymentScreenContents): Boolean = true
}
