/*
 * Returns a copy of the screen contents with the bottom sheet content cleared and every other
 * field kept as it was.
 */
package dk.talromex.screens.datetimes

internal class DateAndTimePickerViewModelOnBottomSheetClosedClosure1x2 :
    suspend (DateAndTimePickerScreenContents) -> DateAndTimePickerScreenContents {

    override suspend fun invoke(contents: DateAndTimePickerScreenContents): DateAndTimePickerScreenContents =
        contents.copy(
            bottomSheetContent = null
        )
}
