/*
 * Callback that ignores the contents it receives and starts a non-submitting update on the view
 * model.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingPaymentViewModelOnOptionElementSwitcherChangedClosure1x3(
    private val model: RentalBookingPaymentViewModel,
) : suspend (RentalBookingPaymentScreenContents) -> Unit {
    override suspend operator fun invoke(contents: RentalBookingPaymentScreenContents) {
        model.update(false)
    }
}
