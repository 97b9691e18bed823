/*
 * Copies the screen contents with bottomSheetContent set to null, leaving every other field
 * unchanged.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalAdEditCalendarScreenContents) -> RentalAdEditCalendarScreenContents {

    override suspend fun invoke(contents: RentalAdEditCalendarScreenContents) =
        contents.copy(bottomSheetContent = null)
}
