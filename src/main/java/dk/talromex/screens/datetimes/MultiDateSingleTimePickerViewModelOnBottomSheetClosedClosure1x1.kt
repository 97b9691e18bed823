/*
 * Reports whether the screen contents currently hold a bottom sheet, which is true exactly when
 * bottomSheetContent is non-null.
 */
package dk.talromex.screens.datetimes

internal class MultiDateSingleTimePickerViewModelOnBottomSheetClosedClosure1x1 :
    suspend (MultiDateSingleTimePickerScreenContents) -> Boolean {

    override suspend fun invoke(contents: MultiDateSingleTimePickerScreenContents): Boolean {
        return contents.bottomSheetContent != null
    }
}
