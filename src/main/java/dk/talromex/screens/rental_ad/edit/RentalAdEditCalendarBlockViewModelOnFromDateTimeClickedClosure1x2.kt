/*
 * Returns a copy of the screen contents whose bottom sheet is replaced by the captured time
 * interval picker, keeping other fields; any sheet already shown is overwritten.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarBlockViewModelOnFromDateTimeClickedClosure1x2(
    private val bottomSheetContent: RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker
) : suspend (RentalAdEditCalendarBlockScreenContents) -> RentalAdEditCalendarBlockScreenContents {

    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): RentalAdEditCalendarBlockScreenContents =
        contents.copy(
            bottomSheetContent = bottomSheetContent
        )
}
