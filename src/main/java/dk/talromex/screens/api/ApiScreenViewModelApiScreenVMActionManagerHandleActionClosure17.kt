/*
 * Starts a file upload by recording an ActiveFileUpload, taken from an Action.UploadFile, at the
 * Launch stage. It replaces any upload already in the state.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure17(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        val newState = state.copy(
            activeFileUpload = ApiScreenContents.State.ActiveFileUpload(
                endpointPath = (action as Action.UploadFile).endpointPath,
                acceptedFileTypes = action.fileTypes,
                serverKey = action.serverKey,
                stage = ApiScreenContents.State.ActiveFileUpload.Stage.Launch
            )
        )
        // Only the state is changed here. Moving past Launch is left to whatever observes
        // activeFileUpload.
        model.updateApiState(newState)
    }
}
