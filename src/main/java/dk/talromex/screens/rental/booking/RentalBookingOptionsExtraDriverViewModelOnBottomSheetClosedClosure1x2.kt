/*
 * Transformer that returns a copy of the screen contents with bottomSheetContent set to null,
 * carrying every other field over unchanged.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsExtraDriverViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalBookingOptionsExtraDriverScreenContents) -> RentalBookingOptionsExtraDriverScreenContents {
    override suspend fun invoke(contents: RentalBookingOptionsExtraDriverScreenContents) =
        contents.copy(bottomSheetContent = null)
}
