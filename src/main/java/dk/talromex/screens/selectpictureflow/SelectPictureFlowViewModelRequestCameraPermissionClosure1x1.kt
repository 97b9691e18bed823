/*
 * Returns true when the contents' camera permission request state is any value other than REQUEST.
 */
package dk.talromex.screens.selectpictureflow

import dk.talromex.domain.model.permissions.PermissionRequestState

internal class SelectPictureFlowViewModelRequestCameraPermissionClosure1x1 :
    suspend (SelectPictureFlowScreenContents) -> Boolean {

    override suspend fun invoke(contents: SelectPictureFlowScreenContents): Boolean =
        contents.cameraPermissionRequestState != PermissionRequestState.REQUEST
}
