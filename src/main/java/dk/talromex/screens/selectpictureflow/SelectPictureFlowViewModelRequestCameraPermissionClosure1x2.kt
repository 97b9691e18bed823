/*
 * Produces a copy of the screen contents with the camera permission request state set to REQUEST,
 * keeping every other field and leaving the input unchanged.
 */
package dk.talromex.screens.selectpictureflow

import dk.talromex.domain.model.permissions.PermissionRequestState

internal class SelectPictureFlowViewModelRequestCameraPermissionClosure1x2 :
    suspend (SelectPictureFlowScreenContents) -> SelectPictureFlowScreenContents {

    override suspend fun invoke(contents: SelectPictureFlowScreenContents): SelectPictureFlowScreenContents =
        contents.copy(cameraPermissionRequestState = PermissionRequestState.REQUEST)
}
