/*
 * Copies the screen contents with the bottom sheet content replaced by the value captured at
 * construction, which may be null and then clears it.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnActionButtonClickedClosure1x2(
    private val bottomSheetContent: RentalAdEditCalendarScreenContents.BottomSheetContent?
) : suspend (RentalAdEditCalendarScreenContents) -> RentalAdEditCalendarScreenContents {

    override suspend fun invoke(contents: RentalAdEditCalendarScreenContents) =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
