/*
 * Applies an UpdateValue action whose subaction carries a server value: the value is put under the
 * action's serverKey, and a null value removes that key. The casts throw ClassCastException unless
 * the action is an UpdateValue and the subaction a ServerValue.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a ServerValue subaction: stores its value under the action's serverKey, or removes the
 * key when the value is null.
 */
internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure14(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action,
    private val subaction: Action.UpdateValue.Subaction
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        val updateValue = action as Action.UpdateValue
        val value = (subaction as Action.UpdateValue.Subaction.ServerValue).value
        model.updateApiState(
            state.copy(
                serverKeyValues = state.serverKeyValues.withEdit {
                    if (value != null) put(updateValue.serverKey, value) else remove(updateValue.serverKey)
                }
            )
        )
        // A null sendOnChange counts as false; only true starts an undebounced update with
        // pagination reset.
        if (updateValue.sendOnChange == true) {
            model.update(false, true)
        }
    }
}
