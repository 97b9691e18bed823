/*
 * Accepts every action without doing anything, reporting each as handled.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action

object PreviewActionManager : ActionManager {
    override suspend fun onAction(action: Action): Boolean = true
}
