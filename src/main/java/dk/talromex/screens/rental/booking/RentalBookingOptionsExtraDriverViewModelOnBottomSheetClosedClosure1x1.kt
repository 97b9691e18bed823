/*
 * Predicate over screen contents that returns true when bottomSheetContent is non-null and false
 * when no bottom sheet is set.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsExtraDriverViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalBookingOptionsExtraDriverScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsExtraDriverScreenContents): Boolean =
        contents.bottomSheetContent != null
}
