/*
 * Produces new screen contents with the bottom sheet set to the captured time interval picker,
 * keeping every other field unchanged.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker

internal class RentalAdEditCalendarBlockViewModelOnToDateTimeClickedClosure1x2(
    private val bottomSheetContent: TimeIntervalPicker,
) : suspend (RentalAdEditCalendarBlockScreenContents) -> RentalAdEditCalendarBlockScreenContents {
    /**
     * Builds a new contents value instead of changing the argument, so the caller must use the
     * returned value.
     */
    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): RentalAdEditCalendarBlockScreenContents =
        contents.copy(
            bottomSheetContent = bottomSheetContent,
        )
}
