/*
 * Toggles the entry stored under an update action's server key between the toggle subaction's on
 * and off values. It then pushes the new state to the model. It runs as a suspend function over
 * the current screen state. The action must be an Action.UpdateValue and the subaction a
 * ToggleValue, or the casts throw ClassCastException.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.withEdit
import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure15(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action,
    private val subaction: Action.UpdateValue.Subaction
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        val newState = state.copy(
            serverKeyValues = state.serverKeyValues.withEdit {
                val value = get((action as Action.UpdateValue).serverKey)
                // Any value other than "off" switches to "off" (removed when "off" is null), "off" switches to "on"
                if (value != null) {
                    // A present value that equals off is set to on. A missing key is also set to
                    // on (below), so a missing key and an off value behave the same.
                    if (value != (subaction as Action.UpdateValue.Subaction.ToggleValue).off) {
                        val off = subaction.off
                        if (off != null)
                            put((action as Action.UpdateValue).serverKey, off)
                        else
                            remove((action as Action.UpdateValue).serverKey)
                    } else
                        put((action as Action.UpdateValue).serverKey, subaction.on)
                } else {
                    put((action as Action.UpdateValue).serverKey, (subaction as Action.UpdateValue.Subaction.ToggleValue).on)
                }
            }
        )
        model.updateApiState(newState)

        // Comparing with true makes a null sendOnChange count as false. The state is already
        // stored by then, so a send uses the toggled value.
        if ((action as Action.UpdateValue).sendOnChange == true) {
            model.update(false, true)
        }
    }
}
