/*
 * Reports whether a captured time-picker bottom sheet differs from the contents' current bottom
 * sheet; an equal one yields false.
 */
package dk.talromex.screens.datetimes

internal class MultiDateSingleTimePickerViewModelOnTimeClickedClosure1x1(
    private val bottomSheetContent: MultiDateSingleTimePickerScreenContents.BottomSheetContent.TimePicker
) : suspend (MultiDateSingleTimePickerScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: MultiDateSingleTimePickerScreenContents
    ): Boolean = bottomSheetContent != contents.bottomSheetContent
}
