/*
 * Applies an UpdateServerValues action to the screen state. The updates run in list order, so when
 * two updates share a key the later one wins, and a null value removes its key. The edited map
 * then replaces the state's server values.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit
import kotlinx.coroutines.CoroutineScope

/**
 * Stores each update of an UpdateServerValues action; a null value removes its key.
 */
internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure13(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action,
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        val updateServerValues = action as Action.UpdateServerValues
        model.updateApiState(
            state.copy(
                serverKeyValues = state.serverKeyValues.withEdit {
                    updateServerValues.updates.forEach { update ->
                        val serverValue = update.serverValue
                        if (serverValue != null) put(update.serverKey, serverValue) else remove(update.serverKey)
                    }
                }
            )
        )
        // A null sendOnChange counts as false, so the values are only stored; when it is true, an
        // undebounced update runs with pagination reset.
        if (updateServerValues.sendOnChange == true) {
            model.update(false, true)
        }
    }
}
