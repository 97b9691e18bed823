/*
 * True only while a bottom sheet content is set, so there is something to close.
 */
package dk.talromex.screens.datetimes

internal class DateAndTimePickerViewModelOnBottomSheetClosedClosure1x1 :
    suspend (DateAndTimePickerScreenContents) -> Boolean {

    override suspend fun invoke(contents: DateAndTimePickerScreenContents): Boolean =
        contents.bottomSheetContent != null
}
