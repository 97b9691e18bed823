/*
 * Predicate true only while the contents hold a non-null bottomSheetContent.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalBookingRentalDetailsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents): Boolean =
        contents.bottomSheetContent != null
}
