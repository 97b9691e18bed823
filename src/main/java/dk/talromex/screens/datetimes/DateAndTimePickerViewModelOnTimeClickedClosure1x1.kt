package dk.talromex.screens.datetimes

/**
 * Used as a guard, so an unchanged picker causes no update.
 */
internal class DateAndTimePickerViewModelOnTimeClickedClosure1x1(
    private val bottomSheetContent: DateAndTimePickerScreenContents.BottomSheetContent.TimePicker
) : suspend (DateAndTimePickerScreenContents) -> Boolean {

    // True when the given picker differs from the one currently shown
    override suspend fun invoke(contents: DateAndTimePickerScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
