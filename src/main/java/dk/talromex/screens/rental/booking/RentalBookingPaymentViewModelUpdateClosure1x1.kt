/*
 * Predicate that is true only when the requested submit flag differs from the one already in the
 * pending update.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingPaymentViewModelUpdateClosure1x1(
    private val submit: Boolean,
) : suspend (RentalBookingPaymentScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: RentalBookingPaymentScreenContents): Boolean {
        return submit != contents.updateRentalBookingPayment.submit
    }
}
