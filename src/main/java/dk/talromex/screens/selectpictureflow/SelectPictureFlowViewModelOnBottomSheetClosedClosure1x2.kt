/*
 * Returns new screen contents equal to the given ones, except that the bottom sheet content is
 * null.
 */
package dk.talromex.screens.selectpictureflow

internal class SelectPictureFlowViewModelOnBottomSheetClosedClosure1x2 :
        suspend (SelectPictureFlowScreenContents) -> SelectPictureFlowScreenContents {

    override suspend operator fun invoke(contents: SelectPictureFlowScreenContents): SelectPictureFlowScreenContents =
        contents.copy(bottomSheetContent = null)
}
