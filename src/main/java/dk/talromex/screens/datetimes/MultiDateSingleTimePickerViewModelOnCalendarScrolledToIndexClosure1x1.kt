/*
 * Reports whether calendarScrollIndex differs from -1, the value the matching Closure1x2 writes.
 * Any other index, including other negative values, yields true.
 */
package dk.talromex.screens.datetimes

internal class MultiDateSingleTimePickerViewModelOnCalendarScrolledToIndexClosure1x1 :
    suspend (MultiDateSingleTimePickerScreenContents) -> Boolean {

    override suspend fun invoke(contents: MultiDateSingleTimePickerScreenContents): Boolean {
        return contents.calendarScrollIndex != -1
    }
}
