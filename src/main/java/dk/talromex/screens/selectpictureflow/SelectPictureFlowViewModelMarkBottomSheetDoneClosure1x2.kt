/*
 * Produces a copy of the screen contents with the bottom sheet cleared, while all other fields
 * stay unchanged.
 */
package dk.talromex.screens.selectpictureflow

internal class SelectPictureFlowViewModelMarkBottomSheetDoneClosure1x2 :
        suspend (SelectPictureFlowScreenContents) -> SelectPictureFlowScreenContents {

    override suspend operator fun invoke(contents: SelectPictureFlowScreenContents): SelectPictureFlowScreenContents =
        contents.copy(bottomSheetContent = null)
}
