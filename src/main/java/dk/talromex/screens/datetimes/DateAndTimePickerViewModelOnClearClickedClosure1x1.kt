/*
 * True when a date or a time is selected; false only when both are null.
 */
package dk.talromex.screens.datetimes

internal class DateAndTimePickerViewModelOnClearClickedClosure1x1 :
    suspend (DateAndTimePickerScreenContents) -> Boolean {

    override suspend fun invoke(contents: DateAndTimePickerScreenContents): Boolean =
        contents.date != null || contents.time != null
}
