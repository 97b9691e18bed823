/*
 * Returns a copy of the screen contents with bottomSheetContent set to null, so a sheet is no
 * longer held and every other field is kept.
 */
package dk.talromex.screens.datetimes

internal class MultiDateSingleTimePickerViewModelOnBottomSheetClosedClosure1x2 :
    suspend (MultiDateSingleTimePickerScreenContents) -> MultiDateSingleTimePickerScreenContents {

    override suspend fun invoke(contents: MultiDateSingleTimePickerScreenContents): MultiDateSingleTimePickerScreenContents {
        return contents.copy(bottomSheetContent = null)
    }
}
