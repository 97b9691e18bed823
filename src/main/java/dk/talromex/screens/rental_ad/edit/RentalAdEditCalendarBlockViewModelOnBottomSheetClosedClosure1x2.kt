/*
 * Returns a copy of the screen contents with the bottom sheet cleared, leaving every other field
 * as it was.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarBlockViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalAdEditCalendarBlockScreenContents) -> RentalAdEditCalendarBlockScreenContents {

    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): RentalAdEditCalendarBlockScreenContents =
        contents.copy(bottomSheetContent = null)
}
