/*
 * Returns true when the captured time interval picker differs from the sheet currently in the
 * contents, so an equal sheet counts as no change.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarBlockViewModelOnFromDateTimeClickedClosure1x1(
    private val bottomSheetContent: RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker
) : suspend (RentalAdEditCalendarBlockScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
