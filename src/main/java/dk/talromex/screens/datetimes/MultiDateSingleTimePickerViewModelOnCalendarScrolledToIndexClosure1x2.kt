/*
 * Returns a copy of the screen contents with calendarScrollIndex reset to -1. Afterwards the check
 * in the matching Closure1x1 returns false for these contents.
 */
package dk.talromex.screens.datetimes

internal class MultiDateSingleTimePickerViewModelOnCalendarScrolledToIndexClosure1x2 :
    suspend (MultiDateSingleTimePickerScreenContents) -> MultiDateSingleTimePickerScreenContents {

    override suspend fun invoke(contents: MultiDateSingleTimePickerScreenContents): MultiDateSingleTimePickerScreenContents {
        return contents.copy(calendarScrollIndex = -1)
    }
}
