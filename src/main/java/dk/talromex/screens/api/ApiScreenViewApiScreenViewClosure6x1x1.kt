/*
 * Adapts ActionManager.onAction into a suspending function, so each action runs in the caller's
 * coroutine.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action

internal class ApiScreenViewApiScreenViewClosure6x1x1(
    private val `receiver`: ActionManager
) : suspend (Action) -> Unit {
    override suspend fun invoke(p1: Action) {
        receiver.onAction(p1)
    }
}
