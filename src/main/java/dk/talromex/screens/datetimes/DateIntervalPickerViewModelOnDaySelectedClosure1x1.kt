/*
 * A suspend predicate over the screen contents that returns true for every state it receives.
 */
package dk.talromex.screens.datetimes

internal class DateIntervalPickerViewModelOnDaySelectedClosure1x1 :
    suspend (DateIntervalPickerScreenContents) -> Boolean {

    override suspend fun invoke(s: DateIntervalPickerScreenContents): Boolean = true
}
