/*
 * Ignores the contents it receives and calls update with false on the view model it holds.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingPaymentViewModelOnOptionElementPaymentCardsValueChangedClosure1x3(
    private val viewModel: RentalBookingPaymentViewModel,
) : suspend (RentalBookingPaymentScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalBookingPaymentScreenContents) {
        viewModel.update(false)
    }
}
