/*
 * Compares the permission state captured at construction with the one in the screen contents,
 * returning true only when the two differ.
 */
package dk.talromex.screens.selectpictureflow

import dk.talromex.domain.model.permissions.PermissionRequestState

internal class SelectPictureFlowViewModelOnCameraPermissionRequestResultClosure1x1 (
        private val cameraPermissionRequestState: PermissionRequestState,
) : suspend (SelectPictureFlowScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: SelectPictureFlowScreenContents): Boolean =
            cameraPermissionRequestState != contents.cameraPermissionRequestState
}
