/*
 * Returns a copy of the screen contents whose bottom sheet is set to the captured time-picker
 * sheet.
 */
package dk.talromex.screens.datetimes

internal class MultiDateSingleTimePickerViewModelOnTimeClickedClosure1x2(
    private val bottomSheetContent: MultiDateSingleTimePickerScreenContents.BottomSheetContent.TimePicker
) : suspend (MultiDateSingleTimePickerScreenContents) -> MultiDateSingleTimePickerScreenContents {

    /**
     * Performs no comparison; it sets the sheet whether or not the contents already hold an equal
     * one.
     */
    override suspend fun invoke(
        contents: MultiDateSingleTimePickerScreenContents
    ): MultiDateSingleTimePickerScreenContents = contents.copy(
        bottomSheetContent = bottomSheetContent
    )
}
