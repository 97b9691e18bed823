/*
 * Declares a single suspend handler that takes an Action and returns a Boolean.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action

interface ActionManager {
  suspend fun onAction(action: Action): Boolean
}
