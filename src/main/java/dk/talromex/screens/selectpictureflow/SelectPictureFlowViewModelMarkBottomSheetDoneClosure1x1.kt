/*
 * Returns true only when the screen contents hold a non-null bottom sheet content, false
 * otherwise.
 */
package dk.talromex.screens.selectpictureflow

internal class SelectPictureFlowViewModelMarkBottomSheetDoneClosure1x1 :
        suspend (SelectPictureFlowScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: SelectPictureFlowScreenContents): Boolean =
        contents.bottomSheetContent != null
}
