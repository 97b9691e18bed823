/*
 * Predicate over screen contents that is true only when the captured time picker is not equal to
 * the bottom sheet currently shown.
 */
package dk.talromex.screens.rental.booking

internal class RentalPeriodPickerViewModelOpenTimePickerClosure1x1(
    private val bottomSheetContent: RentalPeriodPickerScreenContents.BottomSheetContent.TimePicker,
) : suspend (RentalPeriodPickerScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalPeriodPickerScreenContents): Boolean
            = bottomSheetContent != contents.bottomSheetContent
}
