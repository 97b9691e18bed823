package dk.talromex.screens.rental.booking

/**
 * Predicate half of the bottom-sheet close update; false when no sheet is open, so closing twice
 * changes nothing.
 */
internal class RentalBookingPaymentViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalBookingPaymentScreenContents) -> Boolean {

    // Only needs an update while a bottom sheet is shown
    override suspend fun invoke(
        contents: RentalBookingPaymentScreenContents,
    ): Boolean = contents.bottomSheetContent != null
}
