/*
 * Returns true when the bottom sheet content captured at construction is not equal to the one in
 * the given contents, with null compared like any value.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnActionButtonClickedClosure1x1(
    private val bottomSheetContent: RentalAdEditCalendarScreenContents.BottomSheetContent?
) : suspend (RentalAdEditCalendarScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditCalendarScreenContents): Boolean {
        return bottomSheetContent != contents.bottomSheetContent
    }
}
