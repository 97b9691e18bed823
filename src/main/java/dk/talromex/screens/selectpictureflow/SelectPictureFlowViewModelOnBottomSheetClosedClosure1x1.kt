/*
 * Checks the screen contents and yields true only when a bottom sheet content is currently set.
 */
package dk.talromex.screens.selectpictureflow

internal class SelectPictureFlowViewModelOnBottomSheetClosedClosure1x1 :
        suspend (SelectPictureFlowScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: SelectPictureFlowScreenContents): Boolean =
        contents.bottomSheetContent != null
}
