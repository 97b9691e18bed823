/*
 * Clears the bottom sheet by returning a copy of the given contents with its sheet content set to
 * null.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingPaymentViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalBookingPaymentScreenContents) -> RentalBookingPaymentScreenContents {

    override suspend fun invoke(
        contents: RentalBookingPaymentScreenContents,
    ): RentalBookingPaymentScreenContents = contents.copy(
        bottomSheetContent = null,
    )
}
