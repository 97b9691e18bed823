/*
 * Suspend callback that forwards each received action unchanged to the action manager and keeps no
 * state of its own.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.api.ActionManager

class RentalBookingOptionsActivityScreenViewClosure3x2x1x1x1(
    private val actionManager: ActionManager,
) : suspend (Action) -> Unit {

    override suspend fun invoke(action: Action) {
        actionManager.onAction(action)
    }
}
