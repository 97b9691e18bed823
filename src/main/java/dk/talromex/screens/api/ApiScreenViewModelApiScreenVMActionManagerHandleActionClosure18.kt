/*
 * Starts a camera picture upload. It reserves a picture file path and records an
 * ActivePictureUpload with Camera as its source. The stage depends on the camera permission at the
 * moment of the call: Launch when it is granted, PermissionRequest otherwise.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.utils.io.IOUtils
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure18(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        // The permission is read once as a snapshot of the observed value. Later grants do not
        // change the stage chosen here.
        val cameraPermission = model.permissionObserver.observePermission(permissionType = PermissionType.Camera).value

        val newState = state.copy(
            activePictureUpload = ApiScreenContents.State.ActivePictureUpload(
                endpointPath = (action as Action.UploadFromCamera).endpointPath,
                pictureFilePath = with(IOUtils) { model.fileSystem.buildCameraPicturePath(model.picturesDirectoryPath) },
                serverKey = action.serverKey,
                source = ApiScreenContents.State.ActivePictureUpload.Source.Camera,
                stage = if (cameraPermission.isGranted)
                    ApiScreenContents.State.ActivePictureUpload.Stage.Launch
                else ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequest
            )
        )
        model.updateApiState(newState)
    }
}
