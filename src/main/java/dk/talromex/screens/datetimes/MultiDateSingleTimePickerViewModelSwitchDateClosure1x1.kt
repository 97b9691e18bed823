/*
 * Accepts any screen contents unconditionally: invoking it always returns true and ignores the
 * contents passed in.
 */
package dk.talromex.screens.datetimes

internal class MultiDateSingleTimePickerViewModelSwitchDateClosure1x1 :
    suspend (MultiDateSingleTimePickerScreenContents) -> Boolean {

    override suspend fun invoke(contents: MultiDateSingleTimePickerScreenContents): Boolean {
        return true
    }
}
