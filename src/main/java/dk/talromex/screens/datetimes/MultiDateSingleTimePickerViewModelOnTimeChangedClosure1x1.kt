/*
 * Reports whether the time captured at construction differs from the stored time. A null stored
 * time always counts as different, since the captured time is non-null.
 */
package dk.talromex.screens.datetimes

import java.time.LocalTime

internal class MultiDateSingleTimePickerViewModelOnTimeChangedClosure1x1(
    private val time: LocalTime,
) : suspend (MultiDateSingleTimePickerScreenContents) -> Boolean {

    override suspend fun invoke(contents: MultiDateSingleTimePickerScreenContents): Boolean {
        return time != contents.time
    }
}
