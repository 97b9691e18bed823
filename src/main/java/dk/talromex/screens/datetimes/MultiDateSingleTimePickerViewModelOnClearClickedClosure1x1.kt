/*
 * Returns true when there is anything to clear, meaning at least one selected date or a non-null
 * time; otherwise it returns false.
 */
package dk.talromex.screens.datetimes

internal class MultiDateSingleTimePickerViewModelOnClearClickedClosure1x1 :
    suspend (MultiDateSingleTimePickerScreenContents) -> Boolean {

    override suspend fun invoke(contents: MultiDateSingleTimePickerScreenContents): Boolean {
        return contents.dates.isNotEmpty() || contents.time != null
    }
}
