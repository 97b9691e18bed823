/*
 * Adds or removes the subaction's string in the list stored under an update action's server key.
 * It writes the list back as a list-of-strings value and pushes the new state to the model. It can
 * also trigger a send. The action must be an Action.UpdateValue and the subaction a
 * ToggleValueInArray.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure16(
    private val model: ApiScreenViewModel<*, *, *>,
    private val action: Action,
    private val subaction: Action.UpdateValue.Subaction
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        val newState = state.copy(
            serverKeyValues = state.serverKeyValues.withEdit {
                val value = get((action as Action.UpdateValue).serverKey)
                // Null when the key is missing or holds a value that is not a list of strings.
                // Either way the entry is replaced by a one-element list.
                val strings = value?.ifListOfStringOrNull
                val mutated = if (strings == null) {
                    listOf((subaction as Action.UpdateValue.Subaction.ToggleValueInArray).value)
                } else {
                    // Example: ["a","b"] toggled with "c" gives ["a","b","c"], and toggled with
                    // "b" gives ["a"]. List minus drops only the first matching element.
                    if ((subaction as Action.UpdateValue.Subaction.ToggleValueInArray).value !in strings)
                        strings + subaction.value
                    else
                        strings - subaction.value
                }
                // This always puts a value. Removing the last string stores an empty list rather
                // than removing the key.
                put((action as Action.UpdateValue).serverKey, ApiScreenServerValue.ListOfStringApiScreenServerValue(mutated))
            }
        )
        model.updateApiState(newState)

        if ((action as Action.UpdateValue).sendOnChange == true) {
            model.update(false, true)
        }
    }
}
