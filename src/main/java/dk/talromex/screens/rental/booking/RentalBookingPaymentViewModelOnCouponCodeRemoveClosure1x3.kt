/*
 * Runs after the contents change: it ignores them and calls the view model's update with false.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingPaymentViewModelOnCouponCodeRemoveClosure1x3(
    private val viewModel: RentalBookingPaymentViewModel,
) : suspend (RentalBookingPaymentScreenContents) -> Unit {

    override suspend fun invoke(
        contents: RentalBookingPaymentScreenContents,
    ) {
        viewModel.update(false)
    }
}
