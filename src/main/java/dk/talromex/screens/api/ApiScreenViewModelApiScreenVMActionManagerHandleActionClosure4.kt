/*
 * Shows a confirm dialog by copying the action into the state, but only while no dialog is set. An
 * already open dialog is never replaced by a later one.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure4(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action,
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        if (state.confirmDialog == null) {
            model.updateApiState(state.copy(confirmDialog = action as Action.ConfirmDialog))
        }
    }
}
