/*
 * Returns true only while the screen contents show a bottom sheet, that is, when
 * bottomSheetContent is not null.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalAdEditCalendarScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditCalendarScreenContents): Boolean {
        return contents.bottomSheetContent != null
    }
}
