/*
 * Returns a copy of the screen contents with bottomSheetContent set to null and all other fields
 * left unchanged.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(bottomSheetContent = null)
}
