/*
 * Copies the screen contents with the permission state captured at construction and with the
 * picture file path taken from the view model's camera path builder.
 */
package dk.talromex.screens.selectpictureflow

import dk.talromex.domain.model.permissions.PermissionRequestState

internal class SelectPictureFlowViewModelOnCameraPermissionRequestResultClosure1x2(
        private val cameraPermissionRequestState: PermissionRequestState,
        private val viewModel: SelectPictureFlowViewModel,
) : suspend (SelectPictureFlowScreenContents) -> SelectPictureFlowScreenContents {

    /**
     * Both fields are replaced on every call.
     */
    override suspend operator fun invoke(contents: SelectPictureFlowScreenContents): SelectPictureFlowScreenContents =
            contents.copy(cameraPermissionRequestState = cameraPermissionRequestState,
                    currentPictureFilePath = viewModel.buildCameraPicturePath())
}
