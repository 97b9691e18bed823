/*
 * Transformer that returns a copy of the given screen contents with the captured time picker as
 * its bottom sheet, leaving every other field as it was.
 */
package dk.talromex.screens.rental.booking

internal class RentalPeriodPickerViewModelOpenTimePickerClosure1x2(
    private val bottomSheetContent: RentalPeriodPickerScreenContents.BottomSheetContent.TimePicker,
) : suspend (RentalPeriodPickerScreenContents) -> RentalPeriodPickerScreenContents {
    override suspend fun invoke(contents: RentalPeriodPickerScreenContents): RentalPeriodPickerScreenContents
            = contents.copy(
        bottomSheetContent = bottomSheetContent
    )
}
