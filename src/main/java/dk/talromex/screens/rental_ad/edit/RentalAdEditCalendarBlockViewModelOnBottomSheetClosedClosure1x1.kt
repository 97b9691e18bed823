/*
 * Returns true only when the contents currently hold a bottom sheet, meaning bottomSheetContent is
 * not null.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarBlockViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalAdEditCalendarBlockScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): Boolean =
        contents.bottomSheetContent != null
}
