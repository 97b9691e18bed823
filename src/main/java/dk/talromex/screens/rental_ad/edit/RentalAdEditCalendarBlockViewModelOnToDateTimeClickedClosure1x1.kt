/*
 * Returns true when the screen's current bottom sheet differs from the captured time interval
 * picker, and false when that picker is already shown.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker

internal class RentalAdEditCalendarBlockViewModelOnToDateTimeClickedClosure1x1(
    private val bottomSheetContent: TimeIntervalPicker,
) : suspend (RentalAdEditCalendarBlockScreenContents) -> Boolean {
    /**
     * Uses equals rather than identity, so any picker equal to the captured one counts as already
     * shown.
     */
    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
