/*
 * Suspending state transformer returning a copy of the screen contents with the bottom sheet set
 * to the captured time picker, keeping every other field.
 */
package dk.talromex.screens.datetimes

internal class DateAndTimePickerViewModelOnTimeClickedClosure1x2(
    private val bottomSheetContent: DateAndTimePickerScreenContents.BottomSheetContent.TimePicker
) : suspend (DateAndTimePickerScreenContents) -> DateAndTimePickerScreenContents {

    override suspend fun invoke(contents: DateAndTimePickerScreenContents): DateAndTimePickerScreenContents =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
