/*
 * Starts a picture upload from the library. It builds a library picture path under the model's
 * pictures directory and records an ActivePictureUpload with Library as its source. Unlike the
 * camera case, it checks no permission, so the stage is always Launch.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.utils.io.IOUtils
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure19(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        val newState = state.copy(
            activePictureUpload = ApiScreenContents.State.ActivePictureUpload(
                endpointPath = (action as Action.UploadFromLibrary).endpointPath,
                pictureFilePath = with(IOUtils) { model.fileSystem.buildLibraryPicturePath(model.picturesDirectoryPath) },
                serverKey = action.serverKey,
                source = ApiScreenContents.State.ActivePictureUpload.Source.Library,
                stage = ApiScreenContents.State.ActivePictureUpload.Stage.Launch
            )
        )
        // This replaces any picture upload already in the state.
        model.updateApiState(newState)
    }
}
