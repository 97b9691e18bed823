/*
 * Shows an Action.AlertDialog by putting it in the screen state, unless a confirm dialog is open.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure2(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        // When a confirm dialog is open, the alert is dropped and the model is not updated.
        if (state.confirmDialog != null) return

        val newState = state.copy(
            alertDialog = action as Action.AlertDialog
        )
        model.updateApiState(newState)
    }
}
