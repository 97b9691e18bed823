package dk.talromex.screens.camera

import dk.talromex.domain.model.permissions.PermissionRequestState

// Tells whether the given permission state differs from the one in the current contents.
internal class CameraViewModelOnCameraPermissionRequestResultClosure1x1(
    private val cameraPermissionRequestState: PermissionRequestState
) : suspend (CameraScreenContents) -> Boolean {
    /**
     * True only when the states differ, so an update is skipped when the result matches what is
     * already shown.
     */
    override suspend fun invoke(contents: CameraScreenContents): Boolean =
        cameraPermissionRequestState != contents.cameraPermissionRequestState
}
