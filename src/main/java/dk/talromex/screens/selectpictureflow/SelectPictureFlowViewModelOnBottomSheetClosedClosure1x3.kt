/*
 * Ignores the screen contents it receives and asks the held view model to finish with a canceled
 * result code.
 */
package dk.talromex.screens.selectpictureflow

internal class SelectPictureFlowViewModelOnBottomSheetClosedClosure1x3(
        private val viewModel: SelectPictureFlowViewModel,
) : suspend (SelectPictureFlowScreenContents) -> Unit {

    override suspend operator fun invoke(contents: SelectPictureFlowScreenContents) =
            viewModel.finishWithResultCodeCanceled()
}
