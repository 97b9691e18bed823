/*
 * Transform that writes the requested submit flag into the pending payment update and keeps its
 * other fields, so submit=true over a pending false yields true.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingPaymentViewModelUpdateClosure1x2(
    private val submit: Boolean,
) : suspend (RentalBookingPaymentScreenContents) -> RentalBookingPaymentScreenContents {
    override suspend operator fun invoke(contents: RentalBookingPaymentScreenContents): RentalBookingPaymentScreenContents {
        return contents.copy(
            updateRentalBookingPayment = contents.updateRentalBookingPayment.copy(
                submit = submit,
            ),
        )
    }
}
